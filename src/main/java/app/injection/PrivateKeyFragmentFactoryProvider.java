package app.injection;

import javax.inject.Provider;

public final class PrivateKeyFragmentFactoryProvider implements Provider {
  public final AppComponent2 component;

  public PrivateKeyFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Every call yields a distinct factory wrapping component.appComponent rather than component.
    return new PrivateKeyFragmentFactory(component.appComponent);  }
}
