package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletConnectDetailsFragment. Its subcomponent injects one WalletConnectDetailsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WalletConnectDetailsFragment {
  private FragmentModule_WalletConnectDetailsFragment() {}

  public interface WalletConnectDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
