package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TransactionConfirmFragment. Its subcomponent injects one TransactionConfirmFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TransactionConfirmFragment {
  private FragmentModule_TransactionConfirmFragment() {}

  public interface TransactionConfirmFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
