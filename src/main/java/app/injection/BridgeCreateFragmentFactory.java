/*
 * Builds the BridgeCreateFragmentInjector for one fragment, from the held component, a new module
 * and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_BridgeCreateFragment;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.BridgeCreateModule;

public final class BridgeCreateFragmentFactory
    implements FragmentModule_BridgeCreateFragment.BridgeCreateFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every injector created.
   */
  public final DaggerAppComponent component;

  public BridgeCreateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new BridgeCreateModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes it, and checkNotNull
    // then throws NullPointerException.
    BridgeCreateFragment fragment = (BridgeCreateFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new BridgeCreateFragmentInjector(component, new BridgeCreateModule(), fragment);
  }
}
