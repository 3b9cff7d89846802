package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of VerificationFragment. Its subcomponent injects one VerificationFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_VerificationFragment {
  private FragmentModule_VerificationFragment() {}

  public interface VerificationFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
