package app.injection;

import javax.inject.Provider;

public final class TokenDetailsFragmentFactoryProvider implements Provider {
  public final AppComponent2 component;

  public TokenDetailsFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() constructs a separate factory over component.appComponent, not component.
    return new TokenDetailsFragmentFactory(component.appComponent);  }
}
