package app.injection;

import app.provider.ObjectSupplier;

public final class PayTerminalListFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayTerminalListFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // New factory per get(), constructed with component.appComponent instead of this component.
    return new PayTerminalListFragmentFactory(component.appComponent);  }
}
