package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SignTransactionDialog. Its subcomponent injects one SignTransactionDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SignTransactionDialog {
  private DialogModule_SignTransactionDialog() {}

  public interface SignTransactionDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
