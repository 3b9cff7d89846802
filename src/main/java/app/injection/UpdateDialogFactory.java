/*
 * Turns the object passed to create into an AndroidInjector for an UpdateDialog: it casts and
 * null-checks it, then builds an UpdateDialogInjector from the stored component, a new
 * UpdateDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_UpdateDialog;
import com.veltero.app.ui.dialogs.update.available.UpdateDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.UpdateDialogModule;

public final class UpdateDialogFactory
    implements DialogModule_UpdateDialog.UpdateDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public UpdateDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new UpdateDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; any other type throws
    // ClassCastException here.
    UpdateDialog dialog = (UpdateDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new UpdateDialogInjector(component, new UpdateDialogModule(), dialog);
  }
}
