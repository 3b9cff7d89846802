package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerWithdrawFragment. Its subcomponent injects one PayrollEmployerWithdrawFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerWithdrawFragment {
  private FragmentModule_PayrollEmployerWithdrawFragment() {}

  public interface PayrollEmployerWithdrawFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
