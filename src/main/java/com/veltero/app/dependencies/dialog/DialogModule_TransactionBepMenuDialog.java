package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionBepMenuDialog. Its subcomponent injects one TransactionBepMenuDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TransactionBepMenuDialog {
  private DialogModule_TransactionBepMenuDialog() {}

  public interface TransactionBepMenuDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
