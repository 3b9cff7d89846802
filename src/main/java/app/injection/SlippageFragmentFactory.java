/*
 * Turns the object passed to create into an AndroidInjector for a SlippageFragment: it casts and
 * null-checks it, then builds a SlippageFragmentSubcomponentImpl from the component held since
 * construction, a new SlippageFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SlippageFragment;
import com.veltero.app.ui.fragment.slippage.SlippageFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.SlippageFragmentModule;

public final class SlippageFragmentFactory
    implements FragmentModule_SlippageFragment.SlippageFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public SlippageFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SlippageFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    SlippageFragment fragment = (SlippageFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new SlippageFragmentSubcomponentImpl(component, new SlippageFragmentModule(), fragment);
  }
}
