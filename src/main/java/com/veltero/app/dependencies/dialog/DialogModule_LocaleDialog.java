package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of LocaleDialog. Its subcomponent injects one LocaleDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_LocaleDialog {
  private DialogModule_LocaleDialog() {}

  public interface LocaleDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
