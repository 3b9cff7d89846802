/*
 * Creates a GeneralFragmentInjector for each GeneralFragment given to create, after casting the
 * object and checking it is not null. The held component and a new GeneralModule go with it.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_GeneralFragment;
import com.veltero.app.ui.fragment.general.GeneralFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.GeneralModule;

public final class GeneralFragmentFactory
    implements FragmentModule_GeneralFragment.GeneralFragmentSubcomponent.Factory {
  /**
   * Comes from GeneralFragmentInjectorFactory as its component's appComponent.
   */
  public final DaggerAppComponent component;

  public GeneralFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new GeneralModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException here.
    GeneralFragment fragment = (GeneralFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new GeneralFragmentInjector(component, new GeneralModule(), fragment);
  }
}
