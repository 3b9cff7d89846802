package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayTerminalDeleteDialog. Its subcomponent injects one PayTerminalDeleteDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_PayTerminalDeleteDialog {
  private DialogModule_PayTerminalDeleteDialog() {}

  public interface PayTerminalDeleteDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
