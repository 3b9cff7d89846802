package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionDetailsFragment. Its subcomponent injects one TransactionDetailsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TransactionDetailsFragment {
  private FragmentModule_TransactionDetailsFragment() {}

  public interface TransactionDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
