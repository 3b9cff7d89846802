package app.injection;

import javax.inject.Provider;

public final class QrDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public QrDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new QrDialogFactory(component.appComponent);
  }
}
