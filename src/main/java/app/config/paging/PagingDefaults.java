/*
 * Exposes one shared static default, built once at class load with argument 20.
 */
package app.config.paging;

import app.balances.DialogViewModelFactory;

public abstract class PagingDefaults {
    public static final DialogViewModelFactory defaultPageSize = new DialogViewModelFactory(20);
}
