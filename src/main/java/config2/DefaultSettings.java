/*
 * Exposes one shared DialogViewModelFactory, built once with argument 6, through a static field.
 */
package config2;

import app.balances.DialogViewModelFactory;

public abstract class DefaultSettings {
    public static final DialogViewModelFactory defaultSettings = new DialogViewModelFactory(6);
}
