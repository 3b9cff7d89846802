/*
 * Holds one shared DialogViewModelFactory, built with argument 5, as a static constant.
 */
package app.clientconfig;

import app.balances.DialogViewModelFactory;

public abstract class ClientConfig {

    public static final DialogViewModelFactory client = new DialogViewModelFactory(5);

}
