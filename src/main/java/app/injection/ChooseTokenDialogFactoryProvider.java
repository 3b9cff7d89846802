package app.injection;

import app.provider.ObjectSupplier;

public final class ChooseTokenDialogFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public ChooseTokenDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() builds another ChooseTokenDialogFactory around component.appComponent.
    return new ChooseTokenDialogFactory(component.appComponent);  }
}
