/*
 * Builds the injector for a PinLockDialog: create casts and null-checks the instance, then passes
 * the stored component, a new PinLockDialogModule and the dialog to a PinLockDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PinLockDialog;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.PinLockDialogModule;

public final class PinLockDialogFactory
    implements DialogModule_PinLockDialog.PinLockDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by each injector returned.
   */
  public final DaggerAppComponent component;

  public PinLockDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PinLockDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException; null gets past the cast.
    PinLockDialog dialog = (PinLockDialog) instance;
    // Null stops here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new PinLockDialogInjector(component, new PinLockDialogModule(), dialog);
  }
}
