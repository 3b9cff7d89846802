package app.injection;

import app.provider.ObjectSupplier;

public final class DateDialogFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public DateDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A fresh factory each call, built on component.appComponent.
    return new DateDialogFactory(component.appComponent);  }
}
