package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayTerminalListFragment. Its subcomponent injects one PayTerminalListFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayTerminalListFragment {
  private FragmentModule_PayTerminalListFragment() {}

  public interface PayTerminalListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
