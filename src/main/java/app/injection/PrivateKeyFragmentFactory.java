/*
 * Builds the injector for a PrivateKeyFragment: create casts and null-checks the instance, then
 * wraps it with the stored component and a new PrivateKeyFragmentModule in a
 * PrivateKeyFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PrivateKeyFragment;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodules.PrivateKeyFragmentModule;

public final class PrivateKeyFragmentFactory
    implements FragmentModule_PrivateKeyFragment.PrivateKeyFragmentSubcomponent.Factory {
  /**
   * Assigned once in the constructor; every injector from this factory receives this same
   * component.
   */
  public final DaggerAppComponent component;

  public PrivateKeyFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PrivateKeyFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for any other type; null passes the cast.
    PrivateKeyFragment fragment = (PrivateKeyFragment) instance;
    // A null fragment fails here with a NullPointerException, before the injector is built.
    Preconditions.checkNotNull(fragment);
    return new PrivateKeyFragmentInjector(component, new PrivateKeyFragmentModule(), fragment);
  }
}
