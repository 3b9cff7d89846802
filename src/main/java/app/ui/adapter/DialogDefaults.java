/*
 * Holds a shared DialogViewModelFactory built once with the argument 14.
 */
package app.ui.adapter;

import app.balances.DialogViewModelFactory;

public abstract class DialogDefaults {
    public static final DialogViewModelFactory sizes = new DialogViewModelFactory(14);
}
