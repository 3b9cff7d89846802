package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebSignMessageDialog. Its subcomponent injects one WebSignMessageDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_WebSignMessageDialog {
  private DialogModule_WebSignMessageDialog() {}

  public interface WebSignMessageDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
