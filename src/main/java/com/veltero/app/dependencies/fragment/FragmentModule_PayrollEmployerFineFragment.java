package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerFineFragment. Its subcomponent injects one PayrollEmployerFineFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerFineFragment {
  private FragmentModule_PayrollEmployerFineFragment() {}

  public interface PayrollEmployerFineFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
