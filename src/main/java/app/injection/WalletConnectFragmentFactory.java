/*
 * Builds the WalletConnectFragment subcomponent from this factory's component, a per-call
 * WalletConnectModule and the fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectFragment;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment;
import dagger.internal.Preconditions;
import app.modules.WalletConnectModule;
import dagger.android.AndroidInjector;

public final class WalletConnectFragmentFactory
    implements FragmentModule_WalletConnectFragment.WalletConnectFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletConnectFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    WalletConnectFragment fragment = (WalletConnectFragment) instance;
    // Needed because the cast accepts null; checkNotNull throws NullPointerException before a
    // module is created.
    Preconditions.checkNotNull(fragment);
    // Each call gets its own module, so fragments never share one.
    return new WalletConnectFragmentSubcomponent(component, new WalletConnectModule(), fragment);  }
}
