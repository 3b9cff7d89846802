package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of CyviMexDialog. Its subcomponent injects one CyviMexDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_CyviMexDialog {
  private DialogModule_CyviMexDialog() {}

  public interface CyviMexDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
