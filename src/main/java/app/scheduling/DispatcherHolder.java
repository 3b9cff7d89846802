/*
 * Holds one shared ViewModelSwitchProvider, built with argument 1 when the class loads.
 */
package app.scheduling;

import app.wallet2.ViewModelSwitchProvider;

public abstract class DispatcherHolder {
    public static final ViewModelSwitchProvider defaultDispatcher = new ViewModelSwitchProvider(1);
}
