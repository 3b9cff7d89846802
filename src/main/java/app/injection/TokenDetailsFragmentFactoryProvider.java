/*
 * Supplies a new TokenDetailsFragmentFactory per get() call, constructed with the appComponent
 * field of the stored component.
 */
package app.injection;

import javax.inject.Provider;

public final class TokenDetailsFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public TokenDetailsFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TokenDetailsFragmentFactory(component.appComponent);  }
}
