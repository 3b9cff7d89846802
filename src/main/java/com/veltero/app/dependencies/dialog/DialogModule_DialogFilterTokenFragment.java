package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of DialogFilterTokenFragment. Its subcomponent injects one DialogFilterTokenFragment and is
 * created by its Factory.
 */
public abstract class DialogModule_DialogFilterTokenFragment {
  private DialogModule_DialogFilterTokenFragment() {}

  public interface DialogFilterTokenFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
