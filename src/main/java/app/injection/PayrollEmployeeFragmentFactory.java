/*
 * Builds the subcomponent for a PayrollEmployeeFragment from the component held here, a per-call
 * PayrollEmployeeModule and the fragment itself.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.PayrollEmployeeModule;

public final class PayrollEmployeeFragmentFactory
    implements FragmentModule_PayrollEmployeeFragment.PayrollEmployeeFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployeeFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Anything that is not a PayrollEmployeeFragment throws ClassCastException; a null reference
    // is caught by checkNotNull just below with NullPointerException.
    PayrollEmployeeFragment fragment = (PayrollEmployeeFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployeeFragmentSubcomponent(component, new PayrollEmployeeModule(), fragment);  }
}
