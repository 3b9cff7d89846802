/*
 * Produces the injector for a PayrollCompanyCreateFragment; each create call casts and null-checks
 * the instance, then builds PayrollCompanyCreateFragmentInjector with a new
 * PayrollCompanyCreateModule and this factory's component.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollCompanyCreateFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import payrollmodule.PayrollCompanyCreateModule;

public final class PayrollCompanyCreateFragmentFactory
    implements FragmentModule_PayrollCompanyCreateFragment.PayrollCompanyCreateFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollCompanyCreateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Passing any other object type raises ClassCastException here; null passes the cast and fails
    // on the next line instead.
    PayrollCompanyCreateFragment fragment = (PayrollCompanyCreateFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayrollCompanyCreateFragmentInjector(component, new PayrollCompanyCreateModule(), fragment);  }
}
