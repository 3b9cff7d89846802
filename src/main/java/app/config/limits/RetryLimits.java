/*
 * Exposes one shared static default, built once at class load with argument 4.
 */
package app.config.limits;

import app.balances.DialogViewModelFactory;

public abstract class RetryLimits {
    public static final DialogViewModelFactory defaultLimit = new DialogViewModelFactory(4);
}
