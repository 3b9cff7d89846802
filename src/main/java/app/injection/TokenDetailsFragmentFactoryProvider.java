package app.injection;

import app.provider.ObjectSupplier;

public final class TokenDetailsFragmentFactoryProvider implements ObjectSupplier {
  public final AppComponent2 component;

  public TokenDetailsFragmentFactoryProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Each get() constructs a separate factory over component.appComponent, not component.
    return new TokenDetailsFragmentFactory(component.appComponent);  }
}
