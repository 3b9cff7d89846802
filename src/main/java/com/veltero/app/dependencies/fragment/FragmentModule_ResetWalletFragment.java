package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ResetWalletFragment. Its subcomponent injects one ResetWalletFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ResetWalletFragment {
  private FragmentModule_ResetWalletFragment() {}

  public interface ResetWalletFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
