/*
 * Builds the injector for a SignTransactionDialog: create casts and null-checks the instance, then
 * combines it with the stored component and a new SignTransactionDialogModule in a
 * SignTransactionDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SignTransactionDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.SignTransactionDialogModule;

public final class SignTransactionDialogFactory
    implements DialogModule_SignTransactionDialog.SignTransactionDialogSubcomponent.Factory {
  /**
   * Assigned once in the constructor; each injector this factory creates gets this same component.
   */
  public final DaggerAppComponent component;

  public SignTransactionDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SignTransactionDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for any other type; null passes the cast.
    SignTransactionDialog dialog = (SignTransactionDialog) instance;
    // A null dialog fails here with a NullPointerException, so no injector is built.
    Preconditions.checkNotNull(dialog);
    return new SignTransactionDialogSubcomponentImpl(component, new SignTransactionDialogModule(), dialog);
  }
}
