package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PrivateKeyFragment. Its subcomponent injects one PrivateKeyFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PrivateKeyFragment {
  private FragmentModule_PrivateKeyFragment() {}

  public interface PrivateKeyFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
