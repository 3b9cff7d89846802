/*
 * Exposes one shared DialogViewModelFactory, built once with argument 22, through a static field.
 */
package defaults;

import app.balances.DialogViewModelFactory;

public abstract class FallbackSettings {
    public static final DialogViewModelFactory settings = new DialogViewModelFactory(22);
}
