package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DateDialog. Its subcomponent injects one DateDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_DateDialog {
  private DialogModule_DateDialog() {}

  public interface DateDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
