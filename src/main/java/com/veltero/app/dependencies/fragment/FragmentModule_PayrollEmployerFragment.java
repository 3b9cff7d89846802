package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerFragment. Its subcomponent injects one PayrollEmployerFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerFragment {
  private FragmentModule_PayrollEmployerFragment() {}

  public interface PayrollEmployerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
