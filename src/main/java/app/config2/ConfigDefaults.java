/*
 * Exposes one shared DialogViewModelFactory, built with argument 3, as a static default.
 */
package app.config2;

import app.balances.DialogViewModelFactory;

public abstract class ConfigDefaults {
    public static final DialogViewModelFactory DEFAULTS = new DialogViewModelFactory(3);
}
