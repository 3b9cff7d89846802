package app.injection;

import javax.inject.Provider;

public final class TransactionDeleteFragmentInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public TransactionDeleteFragmentInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new TransactionDeleteFragmentFactory(component.appComponent);
  }
}
