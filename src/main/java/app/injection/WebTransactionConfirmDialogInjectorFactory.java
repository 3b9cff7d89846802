package app.injection;

import javax.inject.Provider;

public final class WebTransactionConfirmDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public WebTransactionConfirmDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new WebTransactionConfirmDialogFactory(component.appComponent);
  }
}
