/*
 * Returns a new PayrollEmployerNetworksDialogFactory per get() call, built on
 * component.appComponent; that factory yields a PayrollEmployerNetworksDialogInjector for a dialog
 * passed to its create().
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerNetworksDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerNetworksDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new PayrollEmployerNetworksDialogFactory(component.appComponent);
  }
}
