/*
 * Builds the injector for a CyviMexDialog from the component stored at construction, a per-call
 * module and the dialog itself.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_CyviMexDialog;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialog;
import dagger.internal.Preconditions;
import app.modules.CyviMexDialogModule;
import dagger.android.AndroidInjector;

public final class CyviMexDialogFactory
    implements DialogModule_CyviMexDialog.CyviMexDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public CyviMexDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call builds a new CommissionChangeDialogModule and injector; instances that aren't a
   * CyviMexDialog throw ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    CyviMexDialog dialog = (CyviMexDialog) instance;
    // The cast on the line above accepts null, so this check is where a null instance fails, with
    // a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new CyviMexDialogSubcomponent(component, new CyviMexDialogModule(), dialog);  }
}
