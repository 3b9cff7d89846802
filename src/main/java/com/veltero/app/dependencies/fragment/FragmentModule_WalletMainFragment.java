package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletMainFragment. Its subcomponent injects one WalletMainFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WalletMainFragment {
  private FragmentModule_WalletMainFragment() {}

  public interface WalletMainFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
