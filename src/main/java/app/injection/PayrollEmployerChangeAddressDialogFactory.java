/*
 * Turns the object passed to create into an AndroidInjector for
 * PayrollEmployerChangeAddressDialog. It casts the object, rejects null, and then builds
 * PayrollEmployerChangeAddressDialogSubcomponentImpl from the stored component, a fresh module and
 * that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerChangeAddressDialog;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.PayrollEmployerChangeAddressDialogModule;

public final class PayrollEmployerChangeAddressDialogFactory
    implements DialogModule_PayrollEmployerChangeAddressDialog.PayrollEmployerChangeAddressDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerChangeAddressDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerChangeAddressDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException here, so the null check below only ever sees null
    // or a real PayrollEmployerChangeAddressDialog.
    PayrollEmployerChangeAddressDialog dialog = (PayrollEmployerChangeAddressDialog) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(dialog);
    return new PayrollEmployerChangeAddressDialogSubcomponentImpl(component, new PayrollEmployerChangeAddressDialogModule(), dialog);
  }
}
