package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollCompanyCreateFragment. Its subcomponent injects one PayrollCompanyCreateFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollCompanyCreateFragment {
  private FragmentModule_PayrollCompanyCreateFragment() {}

  public interface PayrollCompanyCreateFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
