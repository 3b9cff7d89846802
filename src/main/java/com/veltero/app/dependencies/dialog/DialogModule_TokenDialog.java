package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TokenDialog. Its subcomponent injects one TokenDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TokenDialog {
  private DialogModule_TokenDialog() {}

  public interface TokenDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
