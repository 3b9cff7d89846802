package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ResetWalletConfirmFragment. Its subcomponent injects one ResetWalletConfirmFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ResetWalletConfirmFragment {
  private FragmentModule_ResetWalletConfirmFragment() {}

  public interface ResetWalletConfirmFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
