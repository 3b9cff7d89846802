package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DialogFilterOperation. Its subcomponent injects one DialogFilterOperation and is
 * created by its Factory.
 */
public abstract class DialogModule_DialogFilterOperation {
  private DialogModule_DialogFilterOperation() {}

  public interface DialogFilterOperationSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
