/*
 * Turns the object passed to create into an AndroidInjector for a VerificationFragment: it casts
 * and null-checks it, then builds a VerificationFragmentSubcomponentImpl from the component held
 * since construction, a new VerificationFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_VerificationFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.VerificationFragmentModule;

public final class VerificationFragmentFactory
    implements FragmentModule_VerificationFragment.VerificationFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public VerificationFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new VerificationFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    VerificationFragment fragment = (VerificationFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new VerificationFragmentSubcomponentImpl(component, new VerificationFragmentModule(), fragment);
  }
}
