/*
 * Holds one shared DialogViewModelFactory, built once when the class loads.
 */
package app.bridge.token;

import app.balances.DialogViewModelFactory;

public abstract class BridgeConstants {
    public static final DialogViewModelFactory defaultPool = new DialogViewModelFactory(23);
}
