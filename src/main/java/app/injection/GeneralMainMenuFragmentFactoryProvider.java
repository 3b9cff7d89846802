package app.injection;

import javax.inject.Provider;

public final class GeneralMainMenuFragmentFactoryProvider implements Provider {
  public final AppComponent2 component;

  public GeneralMainMenuFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // New factory per get(), taking component.appComponent instead of component.
    return new GeneralMainMenuFragmentFactory(component.appComponent);  }
}
