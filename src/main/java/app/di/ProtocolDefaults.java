/*
 * Holds two shared ViewModelSwitchProvider instances, built once with arguments 19 and 20.
 */
package app.di;

import app.wallet2.ViewModelSwitchProvider;

public abstract class ProtocolDefaults {
    public static final ViewModelSwitchProvider pool = new ViewModelSwitchProvider(19);
    public static final ViewModelSwitchProvider secondPool = new ViewModelSwitchProvider(20);
}
