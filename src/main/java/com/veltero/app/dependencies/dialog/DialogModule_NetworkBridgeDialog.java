package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of NetworkBridgeDialog. Its subcomponent injects one NetworkBridgeDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_NetworkBridgeDialog {
  private DialogModule_NetworkBridgeDialog() {}

  public interface NetworkBridgeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
