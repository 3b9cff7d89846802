package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountFragment. Its subcomponent injects one PayAccountFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountFragment {
  private FragmentModule_PayAccountFragment() {}

  public interface PayAccountFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
