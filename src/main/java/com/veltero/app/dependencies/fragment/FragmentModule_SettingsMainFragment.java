package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SettingsMainFragment. Its subcomponent injects one SettingsMainFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SettingsMainFragment {
  private FragmentModule_SettingsMainFragment() {}

  public interface SettingsMainFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
