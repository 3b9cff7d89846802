/*
 * Holds one shared ViewModelSwitchProvider, built with argument 15 when the class loads.
 */
package config;

import app.wallet2.ViewModelSwitchProvider;

public abstract class Config {
    public static final ViewModelSwitchProvider defaultConfig = new ViewModelSwitchProvider(15);
}
