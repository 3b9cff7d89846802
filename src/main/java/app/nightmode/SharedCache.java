/*
 * One DialogViewModelFactory, built with 15 when the class initializes, shared by every reader of
 * CACHE.
 */
package app.nightmode;

import app.balances.DialogViewModelFactory;

/**
 * Holds a shared DialogViewModelFactory instance.
 */
public abstract class SharedCache {
    public static final DialogViewModelFactory CACHE;
    static {
        CACHE = new DialogViewModelFactory(15);
    }
}
