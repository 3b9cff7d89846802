package app.injection;

import app.provider.ObjectSupplier;

public final class PayrollEmployerEmployeesListFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayrollEmployerEmployeesListFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Nothing is cached: each get() builds another factory around component.appComponent.
    return new PayrollEmployerEmployeesListFragmentFactory(component.appComponent);  }
}
