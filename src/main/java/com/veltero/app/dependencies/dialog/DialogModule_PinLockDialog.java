package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PinLockDialog. Its subcomponent injects one PinLockDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PinLockDialog {
  private DialogModule_PinLockDialog() {}

  public interface PinLockDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
