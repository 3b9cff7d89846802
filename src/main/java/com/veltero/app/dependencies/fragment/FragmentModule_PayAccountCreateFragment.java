package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountCreateFragment. Its subcomponent injects one PayAccountCreateFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountCreateFragment {
  private FragmentModule_PayAccountCreateFragment() {}

  public interface PayAccountCreateFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
