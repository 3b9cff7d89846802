/*
 * Builds the injector for a ResetWalletConfirmFragment: create casts and null-checks the instance,
 * then wraps it with the stored component and a new ResetWalletConfirmFragmentModule in a
 * ResetWalletConfirmFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletConfirmFragment;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.walletmodules.ResetWalletConfirmFragmentModule;

public final class ResetWalletConfirmFragmentFactory
    implements FragmentModule_ResetWalletConfirmFragment.ResetWalletConfirmFragmentSubcomponent.Factory {
  /**
   * Assigned once in the constructor; each injector built here gets this same component.
   */
  public final DaggerAppComponent component;

  public ResetWalletConfirmFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ResetWalletConfirmFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException here; null still passes the cast.
    ResetWalletConfirmFragment fragment = (ResetWalletConfirmFragment) instance;
    // A null fragment is rejected with a NullPointerException before the injector is made.
    Preconditions.checkNotNull(fragment);
    return new ResetWalletConfirmFragmentSubcomponentImpl(component, new ResetWalletConfirmFragmentModule(), fragment);
  }
}
