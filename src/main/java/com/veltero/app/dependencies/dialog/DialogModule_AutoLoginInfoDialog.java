package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AutoLoginInfoDialog. Its subcomponent injects one AutoLoginInfoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_AutoLoginInfoDialog {
  private DialogModule_AutoLoginInfoDialog() {}

  public interface AutoLoginInfoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
