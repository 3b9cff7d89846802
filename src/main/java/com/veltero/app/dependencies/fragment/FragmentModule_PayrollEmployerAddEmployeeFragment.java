package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerAddEmployeeFragment. Its subcomponent injects one PayrollEmployerAddEmployeeFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerAddEmployeeFragment {
  private FragmentModule_PayrollEmployerAddEmployeeFragment() {}

  public interface PayrollEmployerAddEmployeeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
