/*
 * Exposes one shared ViewModelSwitchProvider, built when this class first initializes.
 */
package app.holder2;

import app.wallet2.ViewModelSwitchProvider;

public abstract class LruCacheHolder {

    public static final ViewModelSwitchProvider cache = new ViewModelSwitchProvider(16);
}
