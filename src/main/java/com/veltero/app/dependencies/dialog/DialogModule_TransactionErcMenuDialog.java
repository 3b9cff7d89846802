package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionErcMenuDialog. Its subcomponent injects one TransactionErcMenuDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TransactionErcMenuDialog {
  private DialogModule_TransactionErcMenuDialog() {}

  public interface TransactionErcMenuDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
