/*
 * Holds a single shared DialogViewModelFactory, created once when the class loads.
 */
package app.adapter.payType;

import app.balances.DialogViewModelFactory;

public abstract class PayConstants {
    public static final DialogViewModelFactory defaultPaySpec = new DialogViewModelFactory(17);
}
