/*
 * Each get() yields a new PayrollEmployerSettingsFragmentFactory on component.appComponent, whose
 * create() returns a PayrollEmployerSettingsFragmentInjector; a null component makes get() throw
 * NullPointerException.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerSettingsFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerSettingsFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new PayrollEmployerSettingsFragmentFactory(component.appComponent);
  }
}
