/*
 * Holds one shared ViewModelSwitchProvider, built once with argument 10.
 */
package app.slippage;

import app.wallet2.ViewModelSwitchProvider;

public abstract class SlippageDefaults {
    public static final ViewModelSwitchProvider pool = new ViewModelSwitchProvider(10);
}
