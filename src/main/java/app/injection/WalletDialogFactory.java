/*
 * Turns the object passed to create into an AndroidInjector for a WalletDialog: it casts and
 * null-checks it, then builds a WalletDialogSubcomponent from the stored component, a new
 * WalletDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_WalletDialog;
import com.veltero.app.ui.dialogs.wallet.WalletDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.modules.WalletDialogModule;

public final class WalletDialogFactory
    implements DialogModule_WalletDialog.WalletDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WalletDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; any other type throws
    // ClassCastException here.
    WalletDialog dialog = (WalletDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new WalletDialogSubcomponent(component, new WalletDialogModule(), dialog);
  }
}
