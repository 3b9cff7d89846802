/*
 * Keeps one ViewModelSwitchProvider, built with the argument 4, in a static field shared by every
 * user.
 */
package app.util2;

import app.wallet2.ViewModelSwitchProvider;

public abstract class SharedPoolHolder {
    public static final ViewModelSwitchProvider sharedPool = new ViewModelSwitchProvider(4);
}
