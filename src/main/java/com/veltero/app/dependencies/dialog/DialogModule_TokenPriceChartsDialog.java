package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TokenPriceChartsDialog. Its subcomponent injects one TokenPriceChartsDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_TokenPriceChartsDialog {
  private DialogModule_TokenPriceChartsDialog() {}

  public interface TokenPriceChartsDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
