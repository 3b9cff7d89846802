package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayTerminalCodeFragment. Its subcomponent injects one PayTerminalCodeFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayTerminalCodeFragment {
  private FragmentModule_PayTerminalCodeFragment() {}

  public interface PayTerminalCodeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
