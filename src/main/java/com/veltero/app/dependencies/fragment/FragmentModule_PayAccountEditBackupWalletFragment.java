package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountEditBackupWalletFragment. Its subcomponent injects one PayAccountEditBackupWalletFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountEditBackupWalletFragment {
  private FragmentModule_PayAccountEditBackupWalletFragment() {}

  public interface PayAccountEditBackupWalletFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
