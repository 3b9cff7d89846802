/*
 * Produces a new ChooseTokenDialogFactory each time get() runs, so factories from two calls are
 * distinct objects.
 */
package app.injection;

import javax.inject.Provider;

public final class ChooseTokenDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public ChooseTokenDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ChooseTokenDialogFactory(component.appComponent);  }
}
