package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerEmployeeDetailsFragment. Its subcomponent injects one PayrollEmployerEmployeeDetailsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerEmployeeDetailsFragment {
  private FragmentModule_PayrollEmployerEmployeeDetailsFragment() {}

  public interface PayrollEmployerEmployeeDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
