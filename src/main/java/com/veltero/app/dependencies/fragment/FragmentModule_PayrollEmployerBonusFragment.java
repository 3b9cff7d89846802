package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerBonusFragment. Its subcomponent injects one PayrollEmployerBonusFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerBonusFragment {
  private FragmentModule_PayrollEmployerBonusFragment() {}

  public interface PayrollEmployerBonusFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
