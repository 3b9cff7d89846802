/*
 * Builds the injector for one WalletMainFragment. create casts the object and rejects null, then
 * returns a WalletMainFragmentSubcomponentImpl over the stored component, a fresh module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletMainFragment;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodules.WalletMainFragmentModule;

public final class WalletMainFragmentFactory
    implements FragmentModule_WalletMainFragment.WalletMainFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletMainFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WalletMainFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line is what rejects it. Any object of another type
    // throws ClassCastException here.
    WalletMainFragment fragment = (WalletMainFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WalletMainFragmentSubcomponentImpl(component, new WalletMainFragmentModule(), fragment);
  }
}
