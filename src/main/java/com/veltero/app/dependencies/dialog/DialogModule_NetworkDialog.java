package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of NetworkDialog. Its subcomponent injects one NetworkDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_NetworkDialog {
  private DialogModule_NetworkDialog() {}

  public interface NetworkDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
