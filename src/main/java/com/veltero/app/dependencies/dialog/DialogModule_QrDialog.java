package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of QrDialog. Its subcomponent injects one QrDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_QrDialog {
  private DialogModule_QrDialog() {}

  public interface QrDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
