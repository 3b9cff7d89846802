/*
 * One shared ViewModelSwitchProvider built with argument 2, created once when the class loads.
 */
package app.flow.holder;

import app.wallet2.ViewModelSwitchProvider;

public abstract class Constants {
    public static final ViewModelSwitchProvider DEFAULT_FLOW_CHANNEL = new ViewModelSwitchProvider(2);
}
