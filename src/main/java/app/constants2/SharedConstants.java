/*
 * Exposes one shared DialogViewModelFactory, created once with argument 18, as DEFAULT_LIMITER.
 */
package app.constants2;

import app.balances.DialogViewModelFactory;

public abstract class SharedConstants {
    public static final DialogViewModelFactory DEFAULT_LIMITER = new DialogViewModelFactory(18);
}
