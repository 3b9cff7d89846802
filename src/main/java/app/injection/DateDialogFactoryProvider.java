/*
 * Returns a new DateDialogFactory on each get(), built from the appComponent field of the stored
 * component.
 */
package app.injection;

import javax.inject.Provider;

public final class DateDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public DateDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DateDialogFactory(component.appComponent);  }
}
