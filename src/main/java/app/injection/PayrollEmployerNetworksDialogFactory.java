/*
 * Turns a PayrollEmployerNetworksDialog into its injector: create checks the instance and then
 * wraps the stored component, a new module and the dialog in a
 * PayrollEmployerNetworksDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayrollEmployerNetworksDialog;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialog.PayrollEmployerNetworksDialogModule;

public final class PayrollEmployerNetworksDialogFactory
    implements DialogModule_PayrollEmployerNetworksDialog.PayrollEmployerNetworksDialogSubcomponent.Factory {
  /**
   * Set once in the constructor; every injector this factory returns gets this same component.
   */
  public final DaggerAppComponent component;

  public PayrollEmployerNetworksDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerNetworksDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type fails here with a ClassCastException; null passes the cast.
    PayrollEmployerNetworksDialog dialog = (PayrollEmployerNetworksDialog) instance;
    // A null dialog stops here with a NullPointerException, so no injector is built.
    Preconditions.checkNotNull(dialog);
    return new PayrollEmployerNetworksDialogInjector(component, new PayrollEmployerNetworksDialogModule(), dialog);
  }
}
