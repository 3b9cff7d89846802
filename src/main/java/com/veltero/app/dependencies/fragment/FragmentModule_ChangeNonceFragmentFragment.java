package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ChangeNonceFragment. Its subcomponent injects one ChangeNonceFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ChangeNonceFragmentFragment {
  private FragmentModule_ChangeNonceFragmentFragment() {}

  public interface ChangeNonceFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
