/*
 * Creates the injector for a WalletConnectDetailsFragment: create casts and null-checks the
 * instance, then builds WalletConnectDetailsFragmentInjector with a new WalletConnectDetailsModule
 * and the stored component.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectDetailsFragment;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment;
import dagger.internal.Preconditions;
import fragmentmodule.WalletConnectDetailsModule;
import dagger.android.AndroidInjector;

public final class WalletConnectDetailsFragmentFactory
    implements FragmentModule_WalletConnectDetailsFragment.WalletConnectDetailsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletConnectDetailsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // A different object type throws ClassCastException here; a null one is rejected by the
    // following check with NullPointerException.
    WalletConnectDetailsFragment fragment = (WalletConnectDetailsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WalletConnectDetailsFragmentInjector(component, new WalletConnectDetailsModule(), fragment);  }
}
