package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PinConfirmDialog. Its subcomponent injects one PinConfirmDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PinConfirmDialog {
  private DialogModule_PinConfirmDialog() {}

  public interface PinConfirmDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
