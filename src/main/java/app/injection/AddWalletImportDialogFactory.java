/*
 * Builds the subcomponent that injects one AddWalletImportDialog, combining the held component, a
 * new module and the dialog itself.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletImportDialog;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.AddWalletImportDialogModule;

public final class AddWalletImportDialogFactory
    implements DialogModule_AddWalletImportDialog.AddWalletImportDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and passed to every subcomponent created.
   */
  public final DaggerAppComponent component;

  public AddWalletImportDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new AddWalletImportDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes the cast and
    // checkNotNull throws NullPointerException.
    AddWalletImportDialog dialog = (AddWalletImportDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new AddWalletImportDialogSubcomponentImpl(component, new AddWalletImportDialogModule(), dialog);
  }
}
