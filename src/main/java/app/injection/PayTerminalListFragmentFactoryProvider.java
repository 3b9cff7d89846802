/*
 * Builds a fresh PayTerminalListFragmentFactory on each get(); the factory receives the
 * appComponent field of the stored component.
 */
package app.injection;

import javax.inject.Provider;

public final class PayTerminalListFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayTerminalListFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayTerminalListFragmentFactory(component.appComponent);  }
}
