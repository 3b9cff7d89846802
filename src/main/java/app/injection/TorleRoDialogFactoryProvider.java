/*
 * Returns a newly built TorleRoDialogFactory on each get(), passing the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class TorleRoDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public TorleRoDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TorleRoDialogFactory(component.appComponent);  }
}
