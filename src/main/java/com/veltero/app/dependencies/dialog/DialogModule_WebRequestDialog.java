package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebRequestDialog. Its subcomponent injects one WebRequestDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_WebRequestDialog {
  private DialogModule_WebRequestDialog() {}

  public interface WebRequestDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
