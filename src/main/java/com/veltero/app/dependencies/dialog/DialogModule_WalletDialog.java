package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletDialog. Its subcomponent injects one WalletDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_WalletDialog {
  private DialogModule_WalletDialog() {}

  public interface WalletDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
