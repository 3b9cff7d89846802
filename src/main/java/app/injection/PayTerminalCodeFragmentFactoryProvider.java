/*
 * Creates a PayTerminalCodeFragmentFactory each time get() is called, passing along the
 * component's appComponent field rather than the component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class PayTerminalCodeFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayTerminalCodeFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayTerminalCodeFragmentFactory(component.appComponent);  }
}
