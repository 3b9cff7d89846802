package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayCreateOrderInfoDialog. Its subcomponent injects one PayCreateOrderInfoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayCreateOrderInfoDialog {
  private DialogModule_PayCreateOrderInfoDialog() {}

  public interface PayCreateOrderInfoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
