/*
 * Exposes one shared ViewModelSwitchProvider, built with argument 6, as the static pool constant.
 */
package app.poolconfig;

import app.wallet2.ViewModelSwitchProvider;

public abstract class PoolConfig {
    public static final ViewModelSwitchProvider pool = new ViewModelSwitchProvider(6);
}
