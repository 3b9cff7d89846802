/*
 * Each get() yields a distinct NetworkPayDialogFactory constructed from the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class NetworkPayDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public NetworkPayDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so repeated calls allocate again.
    return new NetworkPayDialogFactory(component.appComponent);  }
}
