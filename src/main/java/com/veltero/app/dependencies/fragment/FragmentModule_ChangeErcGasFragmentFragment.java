package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ChangeErcGasFragment. Its subcomponent injects one ChangeErcGasFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ChangeErcGasFragmentFragment {
  private FragmentModule_ChangeErcGasFragmentFragment() {}

  public interface ChangeErcGasFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
