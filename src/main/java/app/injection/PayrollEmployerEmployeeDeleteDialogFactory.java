/*
 * Makes the injector for a PayrollEmployerEmployeeDeleteDialog: create() casts and null-checks the
 * argument, then returns a PayrollEmployerEmployeeDeleteDialogInjector built from the stored
 * component, a fresh module and the dialog. The component is set once in the constructor and
 * reused for every injector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerRemoveEmployeeDialog;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.PayrollEmployerEmployeeDeleteDialogModule;

public final class PayrollEmployerEmployeeDeleteDialogFactory
    implements DialogModule_PayrollEmployerRemoveEmployeeDialog.PayrollEmployerEmployeeDeleteDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerEmployeeDeleteDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerEmployeeDeleteDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Passing any other type throws ClassCastException here, ahead of the null check.
    PayrollEmployerEmployeeDeleteDialog dialog = (PayrollEmployerEmployeeDeleteDialog) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(dialog);
    // The component is passed on without being dereferenced.
    return new PayrollEmployerEmployeeDeleteDialogInjector(component, new PayrollEmployerEmployeeDeleteDialogModule(), dialog);
  }
}
