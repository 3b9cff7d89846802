/*
 * Turns the object passed to create into an AndroidInjector for
 * PayrollEmployerAddEmployeeFragment. It casts the object, rejects null, and then passes the
 * stored component, a fresh PayrollEmployerAddEmployeeModule and the fragment to
 * PayrollEmployerAddEmployeeFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerAddEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payroll.PayrollEmployerAddEmployeeModule;

public final class PayrollEmployerAddEmployeeFragmentFactory
    implements FragmentModule_PayrollEmployerAddEmployeeFragment.PayrollEmployerAddEmployeeFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerAddEmployeeFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerAddEmployeeModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException here, so the null check below only ever sees null
    // or a real PayrollEmployerAddEmployeeFragment.
    PayrollEmployerAddEmployeeFragment fragment = (PayrollEmployerAddEmployeeFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerAddEmployeeFragmentInjector(component, new PayrollEmployerAddEmployeeModule(), fragment);
  }
}
