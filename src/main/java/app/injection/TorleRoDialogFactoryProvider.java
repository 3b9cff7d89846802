package app.injection;

import javax.inject.Provider;

public final class TorleRoDialogFactoryProvider implements Provider {
  public final AppComponent2 component;

  public TorleRoDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns a new factory on every call, built from component.appComponent, not component.
    return new TorleRoDialogFactory(component.appComponent);  }
}
