package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ProtectWalletFragment. Its subcomponent injects one ProtectWalletFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ProtectWalletFragment {
  private FragmentModule_ProtectWalletFragment() {}

  public interface ProtectWalletFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
