package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerEmployeesListFragmentFactoryProvider implements Provider {
  public final AppComponent2 component;

  public PayrollEmployerEmployeesListFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each get() builds another factory around component.appComponent.
    return new PayrollEmployerEmployeesListFragmentFactory(component.appComponent);  }
}
