/*
 * Turns the object passed to create into an AndroidInjector for a TransactionErcMenuDialog: it
 * casts and null-checks it, then builds a TransactionErcMenuDialogSubcomponentImpl from the
 * component held since construction, a new TransactionErcMenuDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TransactionErcMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.TransactionErcMenuDialogModule;

public final class TransactionErcMenuDialogFactory
    implements DialogModule_TransactionErcMenuDialog.TransactionErcMenuDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionErcMenuDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionErcMenuDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TransactionErcMenuDialog dialog = (TransactionErcMenuDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TransactionErcMenuDialogSubcomponentImpl(component, new TransactionErcMenuDialogModule(), dialog);
  }
}
