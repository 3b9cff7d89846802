/*
 * Holds one shared DialogViewModelFactory instance, built once with the value 27.
 */
package app.defaults;

import app.balances.DialogViewModelFactory;

public abstract class Defaults {
    public static final DialogViewModelFactory limit = new DialogViewModelFactory(27);
}
