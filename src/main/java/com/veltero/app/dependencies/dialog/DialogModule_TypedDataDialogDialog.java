package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TypedDataDialog. Its subcomponent injects one TypedDataDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TypedDataDialogDialog {
  private DialogModule_TypedDataDialogDialog() {}

  public interface TypedDataDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
