package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerSettingsFragment. Its subcomponent injects one PayrollEmployerSettingsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerSettingsFragment {
  private FragmentModule_PayrollEmployerSettingsFragment() {}

  public interface PayrollEmployerSettingsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
