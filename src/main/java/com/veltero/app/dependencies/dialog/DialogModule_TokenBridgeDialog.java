package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TokenBridgeDialog. Its subcomponent injects one TokenBridgeDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TokenBridgeDialog {
  private DialogModule_TokenBridgeDialog() {}

  public interface TokenBridgeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
