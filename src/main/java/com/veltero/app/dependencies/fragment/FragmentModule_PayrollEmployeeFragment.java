package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployeeFragment. Its subcomponent injects one PayrollEmployeeFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployeeFragment {
  private FragmentModule_PayrollEmployeeFragment() {}

  public interface PayrollEmployeeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
