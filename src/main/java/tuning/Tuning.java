/*
 * Holds one static DialogViewModelFactory constructed with 28, created when the class first loads.
 */
package tuning;

import app.balances.DialogViewModelFactory;

public abstract class Tuning {

    public static final DialogViewModelFactory tuning = new DialogViewModelFactory(28);

}
