package app.injection;

import javax.inject.Provider;

public final class PayTypeDialogFactoryProvider implements Provider {
  public final AppComponent2 component;

  public PayTypeDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Builds a separate factory per call from component.appComponent, not component.
    return new PayTypeDialogFactory(component.appComponent);  }
}
