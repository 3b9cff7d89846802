package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ChooseTokenDialog. Its subcomponent injects one ChooseTokenDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_ChooseTokenDialog {
  private DialogModule_ChooseTokenDialog() {}

  public interface ChooseTokenDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
