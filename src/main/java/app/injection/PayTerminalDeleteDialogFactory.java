/*
 * Wraps a PayTerminalDeleteDialog in a PayTerminalDeleteDialogInjector, together with the app
 * component and a new PayTerminalDeleteDialogModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayTerminalDeleteDialog;
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paydialogmodules.PayTerminalDeleteDialogModule;

public final class PayTerminalDeleteDialogFactory
    implements DialogModule_PayTerminalDeleteDialog.PayTerminalDeleteDialogSubcomponent.Factory {
  /**
   * PayTerminalDeleteDialogInjectorFactory creates this factory with component.appComponent, and
   * every injector made here receives that component.
   */
  public final DaggerAppComponent component;

  public PayTerminalDeleteDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayTerminalDeleteDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The object must be a PayTerminalDeleteDialog or this cast throws ClassCastException; a null
    // passes the cast and checkNotNull then rejects it.
    PayTerminalDeleteDialog dialog = (PayTerminalDeleteDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new PayTerminalDeleteDialogInjector(component, new PayTerminalDeleteDialogModule(), dialog);
  }
}
