package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of EvroZoDialog. Its subcomponent injects one EvroZoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_EvroZoDialog {
  private DialogModule_EvroZoDialog() {}

  public interface EvroZoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
