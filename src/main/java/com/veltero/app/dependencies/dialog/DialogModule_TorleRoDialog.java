package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TorleRoDialog. Its subcomponent injects one TorleRoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TorleRoDialog {
  private DialogModule_TorleRoDialog() {}

  public interface TorleRoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
