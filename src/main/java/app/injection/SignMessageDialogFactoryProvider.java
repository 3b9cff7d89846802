/*
 * Each get() builds a separate SignMessageDialogFactory, wired to the stored component's
 * appComponent field.
 */
package app.injection;

import javax.inject.Provider;

public final class SignMessageDialogFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public SignMessageDialogFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // No factory is cached between calls.
    return new SignMessageDialogFactory(component.appComponent);  }
}
