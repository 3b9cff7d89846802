/*
 * Builds a new PayrollEmployerHistoryFragmentFactory whenever get() is called, wired to the
 * appComponent field of the stored component.
 */
package app.injection;

import javax.inject.Provider;

public final class PayrollEmployerHistoryFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayrollEmployerHistoryFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayrollEmployerHistoryFragmentFactory(component.appComponent);  }
}
