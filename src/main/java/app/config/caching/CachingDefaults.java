/*
 * Exposes one shared static default, built once at class load with argument 5.
 */
package app.config.caching;

import app.wallet2.ViewModelSwitchProvider;

public abstract class CachingDefaults {
    public static final ViewModelSwitchProvider defaultCacheSize = new ViewModelSwitchProvider(5);
}
