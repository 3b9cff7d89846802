/*
 * Supplies a freshly built BridgeDetailsDialogFactory on every get(), wired to the component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class BridgeDetailsDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public BridgeDetailsDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // No instance is reused between calls.
    return new BridgeDetailsDialogFactory(component.appComponent);  }
}
