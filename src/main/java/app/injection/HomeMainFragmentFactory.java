/*
 * Creates the HomeMainFragment injector by combining the component held here, a new HomeMainModule
 * and the fragment passed to create.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_HomeMainFragment;
import com.veltero.app.ui.fragment.general.home.HomeMainFragment;
import dagger.internal.Preconditions;
import app.modules.HomeMainModule;
import dagger.android.AndroidInjector;

public final class HomeMainFragmentFactory
    implements FragmentModule_HomeMainFragment.HomeMainFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public HomeMainFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    HomeMainFragment fragment = (HomeMainFragment) instance;
    // The cast lets null through, so this is the only null guard; it throws NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new HomeMainFragmentSubcomponent(component, new HomeMainModule(), fragment);  }
}
