package app.injection;

import app.provider.ObjectSupplier;

public final class PayTerminalCodeFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayTerminalCodeFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on each call, built from component.appComponent, not component.
    return new PayTerminalCodeFragmentFactory(component.appComponent);  }
}
