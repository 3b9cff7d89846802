package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayrollEmployerChangeNotificationSettingsFragment. Its subcomponent injects one PayrollEmployerChangeNotificationSettingsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayrollEmployerChangeNotificationSettingsFragment {
  private FragmentModule_PayrollEmployerChangeNotificationSettingsFragment() {}

  public interface PayrollEmployerChangeNotificationSettingsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
