/*
 * Builds the injector for one WalletsFragment. create casts the object and rejects null, then
 * returns a WalletsFragmentSubcomponentImpl over the stored component, a fresh module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletsFragment;
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.walletmodules.WalletsFragmentModule;

public final class WalletsFragmentFactory
    implements FragmentModule_WalletsFragment.WalletsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WalletsFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line rejects it. Any other type throws ClassCastException
    // here.
    WalletsFragment fragment = (WalletsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WalletsFragmentSubcomponentImpl(component, new WalletsFragmentModule(), fragment);
  }
}
