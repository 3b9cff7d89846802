/*
 * Provides a new PayTerminalAddFragmentFactory per get() call, built on the appComponent field of
 * the component given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class PayTerminalAddFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayTerminalAddFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayTerminalAddFragmentFactory(component.appComponent);  }
}
