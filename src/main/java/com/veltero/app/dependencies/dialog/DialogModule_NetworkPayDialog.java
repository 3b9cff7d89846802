package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of NetworkPayDialog. Its subcomponent injects one NetworkPayDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_NetworkPayDialog {
  private DialogModule_NetworkPayDialog() {}

  public interface NetworkPayDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
