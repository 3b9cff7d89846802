/*
 * Creates the injector for a WelcomeFragment, pairing a new WelcomeModule per call with the
 * component held here.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WelcomeFragment;
import com.veltero.app.ui.fragment.welcome.WelcomeFragment;
import dagger.internal.Preconditions;
import fragmentmodule.WelcomeModule;
import dagger.android.AndroidInjector;

public final class WelcomeFragmentFactory
    implements FragmentModule_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WelcomeFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Wrong types throw ClassCastException; null passes this cast and fails at the next check with
    // NullPointerException.
    WelcomeFragment fragment = (WelcomeFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WelcomeFragmentInjector(component, new WelcomeModule(), fragment);  }
}
