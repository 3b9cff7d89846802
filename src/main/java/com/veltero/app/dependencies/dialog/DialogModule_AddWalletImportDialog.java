package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AddWalletImportDialog. Its subcomponent injects one AddWalletImportDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_AddWalletImportDialog {
  private DialogModule_AddWalletImportDialog() {}

  public interface AddWalletImportDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
