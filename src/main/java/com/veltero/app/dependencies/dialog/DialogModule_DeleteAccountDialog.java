package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DeleteAccountDialog. Its subcomponent injects one DeleteAccountDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_DeleteAccountDialog {
  private DialogModule_DeleteAccountDialog() {}

  public interface DeleteAccountDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
