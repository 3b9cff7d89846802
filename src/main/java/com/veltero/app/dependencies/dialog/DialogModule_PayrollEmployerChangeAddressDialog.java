package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerChangeAddressDialog. Its subcomponent injects one PayrollEmployerChangeAddressDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayrollEmployerChangeAddressDialog {
  private DialogModule_PayrollEmployerChangeAddressDialog() {}

  public interface PayrollEmployerChangeAddressDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
