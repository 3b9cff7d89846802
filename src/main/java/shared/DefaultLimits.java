/*
 * Holds one shared DialogViewModelFactory built with argument 9, created once at class load.
 */
package shared;

import app.balances.DialogViewModelFactory;

public abstract class DefaultLimits {

    public static final DialogViewModelFactory factory =
            new DialogViewModelFactory(9)
    ;

}
