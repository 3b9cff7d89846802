package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AddressActionsDialog. Its subcomponent injects one AddressActionsDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_AddressActionsDialog {
  private DialogModule_AddressActionsDialog() {}

  public interface AddressActionsDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
