/*
 * Holds a single static DialogViewModelFactory constructed with 10 when the class loads.
 */
package app.privatekey.dialog;

import app.balances.DialogViewModelFactory;

public abstract class Limits {
    public static final DialogViewModelFactory defaultLimit = new DialogViewModelFactory(10);
}
