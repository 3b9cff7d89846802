/*
 * Produces the injector for a PayrollEmployerEmployeeDetailsFragment: the argument is cast,
 * rejected if null, and combined with the stored component and a new
 * PayrollEmployerEmployeeDetailsFragmentModule into a
 * PayrollEmployerEmployeeDetailsFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeeDetailsFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payrollmodules.PayrollEmployerEmployeeDetailsFragmentModule;

public final class PayrollEmployerEmployeeDetailsFragmentFactory
    implements FragmentModule_PayrollEmployerEmployeeDetailsFragment.PayrollEmployerEmployeeDetailsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerEmployeeDetailsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerEmployeeDetailsFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A non-matching object throws ClassCastException at this cast, so the check below only
    // catches null.
    PayrollEmployerEmployeeDetailsFragment fragment = (PayrollEmployerEmployeeDetailsFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // Returned as a raw AndroidInjector; the component is only passed on, so create() does not
    // fail on a null component.
    return new PayrollEmployerEmployeeDetailsFragmentInjector(component, new PayrollEmployerEmployeeDetailsFragmentModule(), fragment);
  }
}
