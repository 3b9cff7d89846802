/*
 * Builds the injector for one WalletTypeDialog. create casts the object and rejects null, then
 * returns a WalletTypeDialogSubcomponentImpl over the stored component, a fresh module and the
 * dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_WalletTypeDialog;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.WalletTypeDialogModule;

public final class WalletTypeDialogFactory
    implements DialogModule_WalletTypeDialog.WalletTypeDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WalletTypeDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WalletTypeDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line rejects it. Any other type throws ClassCastException
    // here.
    WalletTypeDialog dialog = (WalletTypeDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new WalletTypeDialogSubcomponentImpl(component, new WalletTypeDialogModule(), dialog);
  }
}
