package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of UpdateDialog. Its subcomponent injects one UpdateDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_UpdateDialog {
  private DialogModule_UpdateDialog() {}

  public interface UpdateDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
