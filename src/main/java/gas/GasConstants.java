/*
 * Holds one shared ViewModelSwitchProvider instance, built with argument 13.
 */
package gas;

import app.wallet2.ViewModelSwitchProvider;

public abstract class GasConstants {
    public static final ViewModelSwitchProvider DEFAULT_GAS = new ViewModelSwitchProvider(13);
}
