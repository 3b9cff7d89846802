/*
 * Creates the injector for a PayrollEmployerCompanyEditNameFragment: the argument is cast, checked
 * for null, and passed with the stored component and a new PayrollEmployerCompanyEditNameModule
 * into PayrollEmployerCompanyEditNameFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerCompanyEditNameFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payrollmodule.PayrollEmployerCompanyEditNameModule;

public final class PayrollEmployerCompanyEditNameFragmentFactory
    implements FragmentModule_PayrollEmployerCompanyEditNameFragment.PayrollEmployerCompanyEditNameFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerCompanyEditNameFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerCompanyEditNameModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Objects of any other class throw ClassCastException at this cast, so the null check only
    // ever sees null or a real fragment.
    PayrollEmployerCompanyEditNameFragment fragment = (PayrollEmployerCompanyEditNameFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // create() passes the component on without dereferencing it.
    return new PayrollEmployerCompanyEditNameFragmentSubcomponentImpl(component, new PayrollEmployerCompanyEditNameModule(), fragment);
  }
}
