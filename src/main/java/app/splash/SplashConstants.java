/*
 * Holds one shared DialogViewModelFactory, built with argument 2 when the class is initialised.
 */
package app.splash;

import app.balances.DialogViewModelFactory;

public abstract class SplashConstants {
    public static final DialogViewModelFactory dispatcher = new DialogViewModelFactory(2);
}
