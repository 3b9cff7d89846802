/*
 * Turns the object passed to create into an AndroidInjector for a TransactionBepMenuDialog: it
 * casts and null-checks it, then builds a TransactionBepMenuDialogInjector from the component held
 * since construction, a new TransactionBepMenuDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TransactionBepMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialog.TransactionBepMenuDialogModule;

public final class TransactionBepMenuDialogFactory
    implements DialogModule_TransactionBepMenuDialog.TransactionBepMenuDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionBepMenuDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionBepMenuDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TransactionBepMenuDialog dialog = (TransactionBepMenuDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TransactionBepMenuDialogInjector(component, new TransactionBepMenuDialogModule(), dialog);
  }
}
