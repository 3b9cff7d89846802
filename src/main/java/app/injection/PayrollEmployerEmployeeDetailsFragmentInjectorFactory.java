/*
 * Hands out a fresh PayrollEmployerEmployeeDetailsFragmentFactory on each get(), wired to
 * component.appComponent instead of component; get() throws NullPointerException if the
 * constructor was given null.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerEmployeeDetailsFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerEmployeeDetailsFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new PayrollEmployerEmployeeDetailsFragmentFactory(component.appComponent);
  }
}
