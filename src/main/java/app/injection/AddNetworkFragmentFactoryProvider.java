package app.injection;

import app.provider.ObjectSupplier;

public final class AddNetworkFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public AddNetworkFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Builds another factory on every call from component.appComponent, not component.
    return new AddNetworkFragmentFactory(component.appComponent);  }
}
