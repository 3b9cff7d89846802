/*
 * Returns a newly constructed PayTypeDialogFactory per get() call, wired to the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class PayTypeDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayTypeDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayTypeDialogFactory(component.appComponent);  }
}
