package app.injection;

import app.provider.ObjectSupplier;

public final class PayTerminalAddFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public PayTerminalAddFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory each call, taking component.appComponent rather than component.
    return new PayTerminalAddFragmentFactory(component.appComponent);  }
}
