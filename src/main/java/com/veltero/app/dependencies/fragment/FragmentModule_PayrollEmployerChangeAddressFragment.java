package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerChangeAddressFragment. Its subcomponent injects one PayrollEmployerChangeAddressFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerChangeAddressFragment {
  private FragmentModule_PayrollEmployerChangeAddressFragment() {}

  public interface PayrollEmployerChangeAddressFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
