/*
 * Turns the object passed to create into an AndroidInjector for a TokenDetailsFragment: it casts
 * and null-checks it, then builds a TokenDetailsFragmentSubcomponentImpl from the component held
 * since construction, a new TokenDetailsFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TokenDetailsFragment;
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.TokenDetailsFragmentModule;

public final class TokenDetailsFragmentFactory
    implements FragmentModule_TokenDetailsFragment.TokenDetailsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TokenDetailsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TokenDetailsFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TokenDetailsFragment fragment = (TokenDetailsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TokenDetailsFragmentSubcomponentImpl(component, new TokenDetailsFragmentModule(), fragment);
  }
}
