/*
 * Creates the injector for a ProtectWalletFragment, pairing a new ProtectWalletModule per call
 * with the component held by this factory.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ProtectWalletFragment;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment;
import dagger.internal.Preconditions;
import fragmentmodule.ProtectWalletModule;
import dagger.android.AndroidInjector;

public final class ProtectWalletFragmentFactory
    implements FragmentModule_ProtectWalletFragment.ProtectWalletFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public ProtectWalletFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes this cast and is rejected on the next line
    // with NullPointerException.
    ProtectWalletFragment fragment = (ProtectWalletFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new ProtectWalletFragmentInjector(component, new ProtectWalletModule(), fragment);  }
}
