/*
 * Holds one shared DialogViewModelFactory, constructed when the class is loaded.
 */
package app.flow12;

import app.balances.DialogViewModelFactory;

public abstract class EmitterConstants {
    public static final DialogViewModelFactory defaultPool = new DialogViewModelFactory(7);
}
