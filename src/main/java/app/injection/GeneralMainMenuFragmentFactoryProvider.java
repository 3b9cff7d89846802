/*
 * Hands out a newly built GeneralMainMenuFragmentFactory per get() call, passing the component's
 * appComponent field into it.
 */
package app.injection;

import javax.inject.Provider;

public final class GeneralMainMenuFragmentFactoryProvider implements Provider {
  public final DaggerAppComponent component;

  public GeneralMainMenuFragmentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new GeneralMainMenuFragmentFactory(component.appComponent);  }
}
