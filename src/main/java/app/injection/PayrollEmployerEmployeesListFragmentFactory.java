/*
 * Builds the injector for one PayrollEmployerEmployeesListFragment: create() casts the object,
 * null-checks it, and returns PayrollEmployerEmployeesListFragmentSubcomponentImpl made from the
 * stored component, a new PayrollEmployerEmployeesListFragmentModule and the fragment. The
 * component is fixed at construction.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerEmployeesListFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payrollmodule.PayrollEmployerEmployeesListFragmentModule;

public final class PayrollEmployerEmployeesListFragmentFactory
    implements FragmentModule_PayrollEmployerEmployeesListFragment.PayrollEmployerEmployeesListFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerEmployeesListFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerEmployeesListFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other class throws ClassCastException here, before the null check.
    PayrollEmployerEmployeesListFragment fragment = (PayrollEmployerEmployeesListFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // The component is passed through without being dereferenced, so a null component is not
    // caught in this method.
    return new PayrollEmployerEmployeesListFragmentSubcomponentImpl(component, new PayrollEmployerEmployeesListFragmentModule(), fragment);
  }
}
