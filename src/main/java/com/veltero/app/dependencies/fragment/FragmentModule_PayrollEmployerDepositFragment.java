package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerDepositFragment. Its subcomponent injects one PayrollEmployerDepositFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerDepositFragment {
  private FragmentModule_PayrollEmployerDepositFragment() {}

  public interface PayrollEmployerDepositFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
