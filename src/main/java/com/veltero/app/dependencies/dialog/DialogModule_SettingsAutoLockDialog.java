package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SettingsAutoLockDialog. Its subcomponent injects one SettingsAutoLockDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SettingsAutoLockDialog {
  private DialogModule_SettingsAutoLockDialog() {}

  public interface SettingsAutoLockDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
