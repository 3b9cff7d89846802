package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of BridgeDetailsDialog. Its subcomponent injects one BridgeDetailsDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_BridgeDetailsDialog {
  private DialogModule_BridgeDetailsDialog() {}

  public interface BridgeDetailsDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
