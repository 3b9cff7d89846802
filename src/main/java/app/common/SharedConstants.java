/*
 * Holds one shared DialogViewModelFactory, created once with argument 12 when the class is first
 * initialized.
 */
package app.common;

import app.balances.DialogViewModelFactory;

public abstract class SharedConstants {
    public static final DialogViewModelFactory defaultSpec;
    static {
        defaultSpec = new DialogViewModelFactory(12);
    }
}
