package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PermissionsDialog. Its subcomponent injects one PermissionsDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PermissionsDialog {
  private DialogModule_PermissionsDialog() {}

  public interface PermissionsDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
