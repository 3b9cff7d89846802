package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SlippageInfoDialog. Its subcomponent injects one SlippageInfoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SlippageInfoDialog {
  private DialogModule_SlippageInfoDialog() {}

  public interface SlippageInfoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
