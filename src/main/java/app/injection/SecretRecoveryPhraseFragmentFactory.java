/*
 * Builds the injector for a SecretRecoveryPhraseFragment: create casts and null-checks the
 * instance, then combines it with the stored component and a new
 * SecretRecoveryPhraseFragmentModule in a SecretRecoveryPhraseFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SecretRecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodule.SecretRecoveryPhraseFragmentModule;

public final class SecretRecoveryPhraseFragmentFactory
    implements FragmentModule_SecretRecoveryPhraseFragment.SecretRecoveryPhraseFragmentSubcomponent.Factory {
  /**
   * Assigned once in the constructor and passed unchanged to each injector returned.
   */
  public final DaggerAppComponent component;

  public SecretRecoveryPhraseFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SecretRecoveryPhraseFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for any other type; null gets past the cast.
    SecretRecoveryPhraseFragment fragment = (SecretRecoveryPhraseFragment) instance;
    // A null fragment fails here with a NullPointerException, before any injector is created.
    Preconditions.checkNotNull(fragment);
    return new SecretRecoveryPhraseFragmentSubcomponentImpl(component, new SecretRecoveryPhraseFragmentModule(), fragment);
  }
}
