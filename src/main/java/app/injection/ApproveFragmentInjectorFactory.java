package app.injection;

import javax.inject.Provider;

public final class ApproveFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public ApproveFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new ApproveFragmentFactory(component.appComponent);
  }
}
