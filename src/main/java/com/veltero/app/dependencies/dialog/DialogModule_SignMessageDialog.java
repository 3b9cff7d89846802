package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SignMessageDialog. Its subcomponent injects one SignMessageDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SignMessageDialog {
  private DialogModule_SignMessageDialog() {}

  public interface SignMessageDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
