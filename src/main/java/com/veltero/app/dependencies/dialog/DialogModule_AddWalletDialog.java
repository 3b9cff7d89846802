package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AddWalletDialog. Its subcomponent injects one AddWalletDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_AddWalletDialog {
  private DialogModule_AddWalletDialog() {}

  public interface AddWalletDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
