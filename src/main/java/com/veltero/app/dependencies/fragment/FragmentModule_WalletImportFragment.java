package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletImportFragment. Its subcomponent injects one WalletImportFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WalletImportFragment {
  private FragmentModule_WalletImportFragment() {}

  public interface WalletImportFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
