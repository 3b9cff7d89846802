package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayPaymentFragment. Its subcomponent injects one PayPaymentFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayPaymentFragment {
  private FragmentModule_PayPaymentFragment() {}

  public interface PayPaymentFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
