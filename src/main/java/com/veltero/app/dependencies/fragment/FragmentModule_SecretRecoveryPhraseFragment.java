package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SecretRecoveryPhraseFragment. Its subcomponent injects one SecretRecoveryPhraseFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SecretRecoveryPhraseFragment {
  private FragmentModule_SecretRecoveryPhraseFragment() {}

  public interface SecretRecoveryPhraseFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
