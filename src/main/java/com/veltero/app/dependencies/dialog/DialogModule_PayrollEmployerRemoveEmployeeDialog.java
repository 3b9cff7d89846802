package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerEmployeeDeleteDialog. Its subcomponent injects one PayrollEmployerEmployeeDeleteDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayrollEmployerRemoveEmployeeDialog {
  private DialogModule_PayrollEmployerRemoveEmployeeDialog() {}

  public interface PayrollEmployerEmployeeDeleteDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
