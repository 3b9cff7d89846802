package app.injection;

import javax.inject.Provider;

public final class TypedDataDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public TypedDataDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new TypedDataDialogFactory(component.appComponent);
  }
}
