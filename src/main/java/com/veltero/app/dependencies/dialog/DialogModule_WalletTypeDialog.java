package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletTypeDialog. Its subcomponent injects one WalletTypeDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_WalletTypeDialog {
  private DialogModule_WalletTypeDialog() {}

  public interface WalletTypeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
