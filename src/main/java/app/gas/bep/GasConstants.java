/*
 * Holds one ViewModelSwitchProvider, built once at class load with argument 12.
 */
package app.gas.bep;

import app.wallet2.ViewModelSwitchProvider;

public abstract class GasConstants {
    public static final ViewModelSwitchProvider cache;

    static {
        int i = 12;
        cache = new ViewModelSwitchProvider(i);
    }
}
