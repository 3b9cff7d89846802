package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_CyviMexDialog$CyviMexDialogSubcomponent;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialog;
import dagger.internal.Preconditions;
import dialogs.CommissionChangeDialogModule;
import dagger.android.AndroidInjector;

public final class CyviMexDialogFactory
    implements DialogModule_CyviMexDialog$CyviMexDialogSubcomponent.Factory {
  public final AppComponent2 component;

  public CyviMexDialogFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Each call builds a new CommissionChangeDialogModule and injector; instances that aren't a
   * CyviMexDialog throw ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    CyviMexDialog dialog = (CyviMexDialog) instance;
    // The cast accepts null; this check throws on it.
    Preconditions.checkNotNull(dialog);
    return new CyviMexDialogInjector(component, new CommissionChangeDialogModule(), dialog);  }
}
