/*
 * Builds the injector for a ResetWalletFragment: create casts and null-checks the instance, then
 * passes it, the stored component and a new ResetWalletFragmentModule to a
 * ResetWalletFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletFragment;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodule.ResetWalletFragmentModule;

public final class ResetWalletFragmentSubcomponentFactory
    implements FragmentModule_ResetWalletFragment.ResetWalletFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every injector this factory creates.
   */
  public final DaggerAppComponent component;

  public ResetWalletFragmentSubcomponentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ResetWalletFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    ResetWalletFragment fragment = (ResetWalletFragment) instance;
    // Null ends here with a NullPointerException, so no injector is built.
    Preconditions.checkNotNull(fragment);
    return new ResetWalletFragmentSubcomponentImpl(component, new ResetWalletFragmentModule(), fragment);
  }
}
