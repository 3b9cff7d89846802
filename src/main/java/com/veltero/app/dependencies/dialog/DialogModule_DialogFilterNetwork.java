package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DialogFilterNetwork. Its subcomponent injects one DialogFilterNetwork and is
 * created by its Factory.
 */
public abstract class DialogModule_DialogFilterNetwork {
  private DialogModule_DialogFilterNetwork() {}

  public interface DialogFilterNetworkSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
