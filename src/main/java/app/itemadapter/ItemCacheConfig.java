/*
 * Exposes one shared DialogViewModelFactory, created with argument 21, as the static cache
 * constant.
 */
package app.itemadapter;

import app.balances.DialogViewModelFactory;

public abstract class ItemCacheConfig {
    public static final DialogViewModelFactory cache = new DialogViewModelFactory(21);
}
