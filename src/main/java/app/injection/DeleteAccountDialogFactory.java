/*
 * Produces the injector for a DeleteAccountDialog by casting the given object, rejecting null, and
 * passing the dialog with the held component and a new DeleteAccountDialogModule to
 * DeleteAccountDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DeleteAccountDialog;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.DeleteAccountDialogModule;

public final class DeleteAccountDialogFactory
    implements DialogModule_DeleteAccountDialog.DeleteAccountDialogSubcomponent.Factory {
  /**
   * Comes from DeleteAccountDialogInjectorFactory, which builds a new factory around its
   * component's appComponent on each get.
   */
  public final DaggerAppComponent component;

  public DeleteAccountDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DeleteAccountDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    DeleteAccountDialog dialog = (DeleteAccountDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new DeleteAccountDialogSubcomponentImpl(component, new DeleteAccountDialogModule(), dialog);
  }
}
