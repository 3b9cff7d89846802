package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayTerminalAddFragment. Its subcomponent injects one PayTerminalAddFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayTerminalAddFragment {
  private FragmentModule_PayTerminalAddFragment() {}

  public interface PayTerminalAddFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
