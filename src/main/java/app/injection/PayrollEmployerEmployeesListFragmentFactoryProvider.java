/*
 * Each get() call returns a separate PayrollEmployerEmployeesListFragmentFactory, built with the
 * appComponent field of the component stored at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerEmployeesListFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerEmployeesListFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayrollEmployerEmployeesListFragmentFactory(component.appComponent);  }
}
