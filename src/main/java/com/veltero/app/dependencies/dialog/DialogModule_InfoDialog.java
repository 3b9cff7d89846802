package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of InfoDialog. Its subcomponent injects one InfoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_InfoDialog {
  private DialogModule_InfoDialog() {}

  public interface InfoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
