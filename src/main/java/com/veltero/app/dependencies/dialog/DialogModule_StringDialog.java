package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of StringDialog. Its subcomponent injects one StringDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_StringDialog {
  private DialogModule_StringDialog() {}

  public interface StringDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
