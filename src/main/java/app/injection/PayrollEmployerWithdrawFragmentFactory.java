/*
 * Creates the injector for a PayrollEmployerWithdrawFragment: the argument is cast and
 * null-checked, then joined with the stored component and a new
 * PayrollEmployerWithdrawFragmentModule in PayrollEmployerWithdrawFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerWithdrawFragment;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payrollmodules.PayrollEmployerWithdrawFragmentModule;

public final class PayrollEmployerWithdrawFragmentFactory
    implements FragmentModule_PayrollEmployerWithdrawFragment.PayrollEmployerWithdrawFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerWithdrawFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerWithdrawFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Passing anything but this fragment type throws ClassCastException here, before the null
    // check.
    PayrollEmployerWithdrawFragment fragment = (PayrollEmployerWithdrawFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // The result is a raw AndroidInjector, so callers get no compile-time check of its target
    // type.
    return new PayrollEmployerWithdrawFragmentSubcomponentImpl(component, new PayrollEmployerWithdrawFragmentModule(), fragment);
  }
}
