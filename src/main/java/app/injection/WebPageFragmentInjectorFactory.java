package app.injection;

import javax.inject.Provider;

public final class WebPageFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public WebPageFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new WebPageFragmentFactory(component.appComponent);
  }
}
