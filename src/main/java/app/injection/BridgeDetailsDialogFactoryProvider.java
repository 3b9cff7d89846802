package app.injection;

import app.provider.ObjectSupplier;

public final class BridgeDetailsDialogFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public BridgeDetailsDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() returns a distinct factory over component.appComponent.
    return new BridgeDetailsDialogFactory(component.appComponent);  }
}
