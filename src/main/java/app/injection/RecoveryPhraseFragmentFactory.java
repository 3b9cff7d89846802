/*
 * Builds the injector for a RecoveryPhraseFragment: create casts and null-checks the instance,
 * then passes it with the stored component and a new RecoveryPhraseModule to a
 * RecoveryPhraseFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_RecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import wallet.RecoveryPhraseModule;

public final class RecoveryPhraseFragmentFactory
    implements FragmentModule_RecoveryPhraseFragment.RecoveryPhraseFragmentSubcomponent.Factory {
  /**
   * Assigned once in the constructor and passed unchanged to each injector created here.
   */
  public final DaggerAppComponent component;

  public RecoveryPhraseFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new RecoveryPhraseModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for any other type; null passes the cast.
    RecoveryPhraseFragment fragment = (RecoveryPhraseFragment) instance;
    // A null fragment stops here with a NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new RecoveryPhraseFragmentInjector(component, new RecoveryPhraseModule(), fragment);
  }
}
