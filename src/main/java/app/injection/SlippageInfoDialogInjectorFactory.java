package app.injection;

import javax.inject.Provider;

public final class SlippageInfoDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public SlippageInfoDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new SlippageInfoDialogFactory(component.appComponent);
  }
}
