/*
 * Builds the injector for a PinFragment: create casts and null-checks the instance, then joins it
 * with the stored component and a new PinFragmentModule in a PinFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PinFragment;
import com.veltero.app.ui.fragment.pin.PinFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.PinFragmentModule;

public final class PinFragmentFactory
    implements FragmentModule_PinFragment.PinFragmentSubcomponent.Factory {
  /**
   * Fixed at construction and reused by every injector made here.
   */
  public final DaggerAppComponent component;

  public PinFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PinFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    PinFragment fragment = (PinFragment) instance;
    // Null throws NullPointerException before any injector is made.
    Preconditions.checkNotNull(fragment);
    return new PinFragmentSubcomponentImpl(component, new PinFragmentModule(), fragment);
  }
}
