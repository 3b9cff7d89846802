package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerEmployeesListFragment. Its subcomponent injects one PayrollEmployerEmployeesListFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerEmployeesListFragment {
  private FragmentModule_PayrollEmployerEmployeesListFragment() {}

  public interface PayrollEmployerEmployeesListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
