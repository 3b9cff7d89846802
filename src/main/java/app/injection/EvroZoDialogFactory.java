/*
 * Builds the injector for an EvroZoDialog by casting the object, checking it for null, and passing
 * it with the held component and a new EvroZoDialogModule to EvroZoDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_EvroZoDialog;
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.dialogmodules.EvroZoDialogModule;

public final class EvroZoDialogFactory
    implements DialogModule_EvroZoDialog.EvroZoDialogSubcomponent.Factory {
  /**
   * Set by EvroZoDialogInjectorFactory to its component's appComponent.
   */
  public final DaggerAppComponent component;

  public EvroZoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new EvroZoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException here.
    EvroZoDialog dialog = (EvroZoDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new EvroZoDialogSubcomponentImpl(component, new EvroZoDialogModule(), dialog);
  }
}
