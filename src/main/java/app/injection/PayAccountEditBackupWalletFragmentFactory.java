/*
 * Turns the object passed to create into an AndroidInjector for
 * PayAccountEditBackupWalletFragment. It casts the object, rejects null, and then builds
 * PayAccountEditBackupWalletFragmentSubcomponentImpl from the stored component, a fresh module and
 * that fragment. The provider in this package builds this factory with component.appComponent.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditBackupWalletFragment;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodule.PayAccountEditBackupWalletFragmentModule;

public final class PayAccountEditBackupWalletFragmentFactory
    implements FragmentModule_PayAccountEditBackupWalletFragment.PayAccountEditBackupWalletFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayAccountEditBackupWalletFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayAccountEditBackupWalletFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException here, so the null check below only ever sees null
    // or a real PayAccountEditBackupWalletFragment.
    PayAccountEditBackupWalletFragment fragment = (PayAccountEditBackupWalletFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    return new PayAccountEditBackupWalletFragmentSubcomponentImpl(component, new PayAccountEditBackupWalletFragmentModule(), fragment);
  }
}
