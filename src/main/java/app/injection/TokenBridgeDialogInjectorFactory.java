package app.injection;

import javax.inject.Provider;

public final class TokenBridgeDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public TokenBridgeDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new TokenBridgeDialogFactory(component.appComponent);
  }
}
