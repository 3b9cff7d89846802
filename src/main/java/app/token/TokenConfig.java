/*
 * Holds one shared DialogViewModelFactory, created when the class loads.
 */
package app.token;

import app.balances.DialogViewModelFactory;

public abstract class TokenConfig {
    public static final DialogViewModelFactory defaultConfig = new DialogViewModelFactory(24);
}
