/*
 * Static holder for one DialogViewModelFactory, built with argument 16 when the class initializes.
 */
package app.holder;

import app.balances.DialogViewModelFactory;

public abstract class LruHolder {
    public static final DialogViewModelFactory cache;

    static {
        cache = new DialogViewModelFactory(16);
    }
}
