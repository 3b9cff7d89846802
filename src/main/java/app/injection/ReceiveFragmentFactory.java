/*
 * Builds the injector for a ReceiveFragment: create casts and null-checks the instance, then hands
 * it, the stored component and a new ReceiveModule to a ReceiveFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ReceiveFragment;
import com.veltero.app.ui.fragment.receive.ReceiveFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import wallet.ReceiveModule;

public final class ReceiveFragmentFactory
    implements FragmentModule_ReceiveFragment.ReceiveFragmentSubcomponent.Factory {
  /**
   * Fixed at construction and shared by every injector returned.
   */
  public final DaggerAppComponent component;

  public ReceiveFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ReceiveModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException; null passes.
    ReceiveFragment fragment = (ReceiveFragment) instance;
    // Null throws NullPointerException before any injector exists.
    Preconditions.checkNotNull(fragment);
    return new ReceiveFragmentInjector(component, new ReceiveModule(), fragment);
  }
}
