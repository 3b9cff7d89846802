package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AddNetworkFragment. Its subcomponent injects one AddNetworkFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_AddNetworkFragment {
  private FragmentModule_AddNetworkFragment() {}

  public interface AddNetworkFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
