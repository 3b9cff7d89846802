package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountSettingsFragment. Its subcomponent injects one PayAccountSettingsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountSettingsFragment {
  private FragmentModule_PayAccountSettingsFragment() {}

  public interface PayAccountSettingsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
