package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerCompanyEditNameFragment. Its subcomponent injects one PayrollEmployerCompanyEditNameFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerCompanyEditNameFragment {
  private FragmentModule_PayrollEmployerCompanyEditNameFragment() {}

  public interface PayrollEmployerCompanyEditNameFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
