package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountEditNameFragment. Its subcomponent injects one PayAccountEditNameFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountEditNameFragment {
  private FragmentModule_PayAccountEditNameFragment() {}

  public interface PayAccountEditNameFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
