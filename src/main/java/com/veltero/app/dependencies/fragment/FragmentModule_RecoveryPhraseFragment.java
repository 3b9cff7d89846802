package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of RecoveryPhraseFragment. Its subcomponent injects one RecoveryPhraseFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_RecoveryPhraseFragment {
  private FragmentModule_RecoveryPhraseFragment() {}

  public interface RecoveryPhraseFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
