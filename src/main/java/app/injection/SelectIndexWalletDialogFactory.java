/*
 * Builds the injector for a SelectIndexWalletDialog: create casts and null-checks the instance,
 * then passes it with the stored component and a new SelectIndexWalletDialogModule to a
 * SelectIndexWalletDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SelectIdWalletDialog;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.SelectIndexWalletDialogModule;

public final class SelectIndexWalletDialogFactory
    implements DialogModule_SelectIdWalletDialog.SelectIndexWalletDialogSubcomponent.Factory {
  /**
   * Assigned once in the constructor; every injector this factory returns gets this same
   * component.
   */
  public final DaggerAppComponent component;

  public SelectIndexWalletDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SelectIndexWalletDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    SelectIndexWalletDialog dialog = (SelectIndexWalletDialog) instance;
    // A null dialog stops here with a NullPointerException, before the injector is built.
    Preconditions.checkNotNull(dialog);
    return new SelectIndexWalletDialogInjector(component, new SelectIndexWalletDialogModule(), dialog);
  }
}
