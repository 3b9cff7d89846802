package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebTransactionConfirmDialog. Its subcomponent injects one WebTransactionConfirmDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_WebTransactionConfirmDialog {
  private DialogModule_WebTransactionConfirmDialog() {}

  public interface WebTransactionConfirmDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
