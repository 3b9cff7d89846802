/*
 * Builds the injector for a PermissionsDialog: the instance is cast and null-checked, then paired
 * with the stored component and a new PermissionsDialogModule in a
 * PermissionsDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PermissionsDialog;
import com.veltero.app.ui.dialogs.permissions.PermissionsDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.PermissionsDialogModule;

public final class PermissionsDialogFactory
    implements DialogModule_PermissionsDialog.PermissionsDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by every injector this factory returns.
   */
  public final DaggerAppComponent component;

  public PermissionsDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PermissionsDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A non-PermissionsDialog argument throws ClassCastException; null passes the cast.
    PermissionsDialog dialog = (PermissionsDialog) instance;
    // Null fails here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new PermissionsDialogSubcomponentImpl(component, new PermissionsDialogModule(), dialog);
  }
}
