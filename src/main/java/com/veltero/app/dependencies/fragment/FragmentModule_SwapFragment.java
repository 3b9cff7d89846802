package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SwapCreateFragment. Its subcomponent injects one SwapCreateFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SwapFragment {
  private FragmentModule_SwapFragment() {}

  public interface SwapCreateFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
