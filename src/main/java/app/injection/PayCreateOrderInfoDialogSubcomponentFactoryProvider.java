package app.injection;

import app.provider.ObjectSupplier;

public final class PayCreateOrderInfoDialogSubcomponentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayCreateOrderInfoDialogSubcomponentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call creates another subcomponent factory from component.appComponent, not component.
    return new PayCreateOrderInfoDialogSubcomponentFactory(component.appComponent);  }
}
