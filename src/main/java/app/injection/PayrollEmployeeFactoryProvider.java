package app.injection;

import app.provider.ObjectSupplier;

public final class PayrollEmployeeFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayrollEmployeeFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns a new PayrollEmployeeFragmentFactory per call, built on component.appComponent.
    return new PayrollEmployeeFragmentFactory(component.appComponent);  }
}
