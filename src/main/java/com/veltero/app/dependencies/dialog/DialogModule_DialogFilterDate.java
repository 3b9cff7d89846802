package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DialogFilterDate. Its subcomponent injects one DialogFilterDate and is
 * created by its Factory.
 */
public abstract class DialogModule_DialogFilterDate {
  private DialogModule_DialogFilterDate() {}

  public interface DialogFilterDateSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
