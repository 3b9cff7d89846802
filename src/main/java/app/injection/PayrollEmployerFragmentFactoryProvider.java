/*
 * Hands out a new PayrollEmployerFragmentFactory on every get(), passing in the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayrollEmployerFragmentFactory(component.appComponent);  }
}
