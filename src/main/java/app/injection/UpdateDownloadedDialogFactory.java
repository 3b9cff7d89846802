/*
 * Turns the object passed to create into an AndroidInjector for an UpdateDownloadedDialog: it
 * casts and null-checks it, then builds an UpdateDownloadedDialogSubcomponentImpl from the
 * component held since construction, a new UpdateDownloadedDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_UpdateDownloadedDialog;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.UpdateDownloadedDialogModule;

public final class UpdateDownloadedDialogFactory
    implements DialogModule_UpdateDownloadedDialog.UpdateDownloadedDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public UpdateDownloadedDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new UpdateDownloadedDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    UpdateDownloadedDialog dialog = (UpdateDownloadedDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new UpdateDownloadedDialogSubcomponentImpl(component, new UpdateDownloadedDialogModule(), dialog);
  }
}
