/*
 * Supplies a new PayrollEmployeeFragmentFactory on each get(), constructed from the stored
 * component's appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployeeFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployeeFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Allocates on every call; nothing is memoized.
    return new PayrollEmployeeFragmentFactory(component.appComponent);  }
}
