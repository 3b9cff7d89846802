/*
 * Every get() constructs a new PayCreateOrderInfoDialogSubcomponentFactory from the stored
 * component's appComponent field; no factory is reused between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class PayCreateOrderInfoDialogSubcomponentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public PayCreateOrderInfoDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PayCreateOrderInfoDialogSubcomponentFactory(component.appComponent);  }
}
