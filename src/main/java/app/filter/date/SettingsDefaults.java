/*
 * Exposes one shared ViewModelSwitchProvider, built with argument 3, as a static default.
 */
package app.filter.date;

import app.wallet2.ViewModelSwitchProvider;

public abstract class SettingsDefaults {
    public static final ViewModelSwitchProvider DEFAULTS = new ViewModelSwitchProvider(3);
}
