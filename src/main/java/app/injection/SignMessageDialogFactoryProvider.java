package app.injection;

import app.provider.ObjectSupplier;

public final class SignMessageDialogFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public SignMessageDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each call returns a new factory built on component.appComponent.
    return new SignMessageDialogFactory(component.appComponent);  }
}
