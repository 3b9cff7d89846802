package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerHistoryFragment. Its subcomponent injects one PayrollEmployerHistoryFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerHistoryFragment {
  private FragmentModule_PayrollEmployerHistoryFragment() {}

  public interface PayrollEmployerHistoryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
