/*
 * Resolves a GeneralMainMenuFragment into its injector: create casts, null-checks, then builds
 * GeneralMainMenuFragmentInjector with a fresh GeneralMainMenuModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_MainMenuFragment;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment;
import dagger.internal.Preconditions;
import fragmentmodule.GeneralMainMenuModule;
import dagger.android.AndroidInjector;

public final class GeneralMainMenuFragmentFactory
    implements FragmentModule_MainMenuFragment.GeneralMainMenuFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public GeneralMainMenuFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Expects a GeneralMainMenuFragment; another type throws ClassCastException and null throws
   * NullPointerException, both before any module is created.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    GeneralMainMenuFragment fragment = (GeneralMainMenuFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new GeneralMainMenuFragmentInjector(component, new GeneralMainMenuModule(), fragment);  }
}
