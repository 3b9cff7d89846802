/*
 * Turns the object passed to create into an AndroidInjector for a TokenAddFragment: it casts and
 * null-checks it, then builds a TokenAddFragmentInjector from the component held since
 * construction, a new TokenAddFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TokenAddFragment;
import com.veltero.app.ui.fragment.token.add.TokenAddFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodules.TokenAddFragmentModule;

public final class TokenAddFragmentFactory
    implements FragmentModule_TokenAddFragment.TokenAddFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TokenAddFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TokenAddFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; any other type throws
    // ClassCastException here.
    TokenAddFragment fragment = (TokenAddFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TokenAddFragmentInjector(component, new TokenAddFragmentModule(), fragment);
  }
}
