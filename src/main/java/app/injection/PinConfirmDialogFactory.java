/*
 * Builds the injector for a PinConfirmDialog: create casts and null-checks the instance, then
 * combines it with the stored component and a new PinConfirmDialogModule in a
 * PinConfirmDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PinConfirmDialog;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.PinConfirmDialogModule;

public final class PinConfirmDialogFactory
    implements DialogModule_PinConfirmDialog.PinConfirmDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to each injector this factory creates.
   */
  public final DaggerAppComponent component;

  public PinConfirmDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PinConfirmDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for other types; null passes the cast.
    PinConfirmDialog dialog = (PinConfirmDialog) instance;
    // A null dialog ends here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new PinConfirmDialogSubcomponentImpl(component, new PinConfirmDialogModule(), dialog);
  }
}
