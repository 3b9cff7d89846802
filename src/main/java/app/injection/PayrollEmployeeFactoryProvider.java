package app.injection;

import javax.inject.Provider;

public final class PayrollEmployeeFactoryProvider implements Provider {
  public final AppComponent2 component;

  public PayrollEmployeeFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns a new PayrollEmployeeFragmentFactory per call, built on component.appComponent.
    return new PayrollEmployeeFragmentFactory(component.appComponent);  }
}
