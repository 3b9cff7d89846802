/*
 * Keeps one shared DialogViewModelFactory, created once when the class loads.
 */
package app.config;

import app.balances.DialogViewModelFactory;

public abstract class ConfigHolder {
  public static final DialogViewModelFactory config = new DialogViewModelFactory(19);
}
