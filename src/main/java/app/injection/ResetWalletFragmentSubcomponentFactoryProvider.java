/*
 * Returns a new ResetWalletFragmentSubcomponentFactory on every get(), constructed from the
 * appComponent field of the component given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class ResetWalletFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public ResetWalletFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ResetWalletFragmentSubcomponentFactory(component.appComponent);  }
}
