/*
 * Each get() returns a fresh PrivateKeyFragmentFactory constructed from the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class PrivateKeyFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PrivateKeyFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Repeated calls never return the same factory.
    return new PrivateKeyFragmentFactory(component.appComponent);  }
}
