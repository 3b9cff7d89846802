package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletConnectFragment. Its subcomponent injects one WalletConnectFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WalletConnectFragment {
  private FragmentModule_WalletConnectFragment() {}

  public interface WalletConnectFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
