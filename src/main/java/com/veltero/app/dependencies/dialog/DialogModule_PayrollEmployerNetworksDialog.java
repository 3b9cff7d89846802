package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerNetworksDialog. Its subcomponent injects one PayrollEmployerNetworksDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayrollEmployerNetworksDialog {
  private DialogModule_PayrollEmployerNetworksDialog() {}

  public interface PayrollEmployerNetworksDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
