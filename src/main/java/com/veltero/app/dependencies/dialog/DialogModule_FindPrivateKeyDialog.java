package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of FindPrivateKeyDialog. Its subcomponent injects one FindPrivateKeyDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_FindPrivateKeyDialog {
  private DialogModule_FindPrivateKeyDialog() {}

  public interface FindPrivateKeyDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
