/*
 * Turns the object passed to create into an AndroidInjector for a SwapCreateFragment: it casts and
 * null-checks it, then builds a SwapCreateFragmentSubcomponentImpl from the component held since
 * construction, a new SwapCreateFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SwapFragment;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.SwapCreateFragmentModule;

public final class SwapCreateFragmentFactory
    implements FragmentModule_SwapFragment.SwapCreateFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public SwapCreateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SwapCreateFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    SwapCreateFragment fragment = (SwapCreateFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new SwapCreateFragmentSubcomponentImpl(component, new SwapCreateFragmentModule(), fragment);
  }
}
