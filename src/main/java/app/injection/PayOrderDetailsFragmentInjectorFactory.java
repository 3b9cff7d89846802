package app.injection;

import javax.inject.Provider;

public final class PayOrderDetailsFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public PayOrderDetailsFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new PayOrderDetailsFragmentFactory(component.appComponent);
  }
}
