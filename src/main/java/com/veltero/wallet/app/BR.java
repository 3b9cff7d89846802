package com.veltero.wallet.app;

/**
 * Binding ids of the data-binding compiler. _all (0) stands for "every property changed"; the
 * bindings pass their variable ids as literals.
 */
public class BR {
    public static final int _all = 0;
}
