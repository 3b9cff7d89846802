package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionSpeedUpFragment. Its subcomponent injects one TransactionSpeedUpFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TransactionSpeedUpFragment {
  private FragmentModule_TransactionSpeedUpFragment() {}

  public interface TransactionSpeedUpFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
