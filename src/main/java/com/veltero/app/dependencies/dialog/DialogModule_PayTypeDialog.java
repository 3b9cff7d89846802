package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayTypeDialog. Its subcomponent injects one PayTypeDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayTypeDialog {
  private DialogModule_PayTypeDialog() {}

  public interface PayTypeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
