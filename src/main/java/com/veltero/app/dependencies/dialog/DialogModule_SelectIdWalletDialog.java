package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SelectIndexWalletDialog. Its subcomponent injects one SelectIndexWalletDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SelectIdWalletDialog {
  private DialogModule_SelectIdWalletDialog() {}

  public interface SelectIndexWalletDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
