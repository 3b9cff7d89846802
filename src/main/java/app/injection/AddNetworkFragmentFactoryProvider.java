/*
 * Each get() call builds a new AddNetworkFragmentFactory; nothing is cached between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class AddNetworkFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public AddNetworkFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Hands over the component's appComponent field, not this component itself.
    return new AddNetworkFragmentFactory(component.appComponent);  }
}
