package app.injection;

import javax.inject.Provider;

public final class ChooseTokenDialogFactoryProvider implements Provider {
  public final AppComponent2 component;

  public ChooseTokenDialogFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() builds another ChooseTokenDialogFactory around component.appComponent.
    return new ChooseTokenDialogFactory(component.appComponent);  }
}
