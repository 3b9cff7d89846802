package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionDeleteFragment. Its subcomponent injects one TransactionDeleteFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TransactionDeleteFragment {
  private FragmentModule_TransactionDeleteFragment() {}

  public interface TransactionDeleteFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
