package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of NetworkDeleteDialog. Its subcomponent injects one NetworkDeleteDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_NetworkDeleteDialog {
  private DialogModule_NetworkDeleteDialog() {}

  public interface NetworkDeleteDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
