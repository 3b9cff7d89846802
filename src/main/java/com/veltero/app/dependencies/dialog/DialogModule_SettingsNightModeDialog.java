package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SettingsNightModeDialog. Its subcomponent injects one SettingsNightModeDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SettingsNightModeDialog {
  private DialogModule_SettingsNightModeDialog() {}

  public interface SettingsNightModeDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
