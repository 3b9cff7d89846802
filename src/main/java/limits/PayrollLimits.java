/*
 * Holds one shared DialogViewModelFactory built with argument 26, created once at class load.
 */
package limits;

import app.balances.DialogViewModelFactory;

public abstract class PayrollLimits {

    public static final DialogViewModelFactory factory =
            new DialogViewModelFactory(26)
    ;

}
