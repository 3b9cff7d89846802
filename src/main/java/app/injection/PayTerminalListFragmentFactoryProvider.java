package app.injection;

import javax.inject.Provider;

public final class PayTerminalListFragmentFactoryProvider implements Provider {
  public final AppComponent2 component;

  public PayTerminalListFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // New factory per get(), constructed with component.appComponent instead of this component.
    return new PayTerminalListFragmentFactory(component.appComponent);  }
}
