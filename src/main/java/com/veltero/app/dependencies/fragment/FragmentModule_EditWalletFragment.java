package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of EditWalletFragment. Its subcomponent injects one EditWalletFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_EditWalletFragment {
  private FragmentModule_EditWalletFragment() {}

  public interface EditWalletFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
