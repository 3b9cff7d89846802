/*
 * Turns the object passed to create into an AndroidInjector for a WalletImportFragment: it casts
 * and null-checks it, then builds a WalletImportFragmentInjector from the component held since
 * construction, a new WalletImportModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WalletImportFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import wallet.WalletImportModule;

public final class WalletImportFragmentFactory
    implements FragmentModule_WalletImportFragment.WalletImportFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletImportFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WalletImportModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    WalletImportFragment fragment = (WalletImportFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WalletImportFragmentInjector(component, new WalletImportModule(), fragment);
  }
}
