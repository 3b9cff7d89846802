/*
 * Wraps a PayrollEmployerDepositFragment in a PayrollEmployerDepositFragmentInjector, which later
 * sets the fragment's injector map and view model.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerDepositFragment;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.PayrollEmployerDepositModule;

public final class PayrollEmployerDepositFragmentFactory
    implements FragmentModule_PayrollEmployerDepositFragment.PayrollEmployerDepositFragmentSubcomponent.Factory {
  /**
   * Passed to each injector, which reads both the injector map and the view-model map provider
   * from this component.
   */
  public final DaggerAppComponent component;

  public PayrollEmployerDepositFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerDepositModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException at this cast; null passes it and then fails in
    // checkNotNull with a NullPointerException.
    PayrollEmployerDepositFragment fragment = (PayrollEmployerDepositFragment) instance;
    Preconditions.checkNotNull(fragment);
    // The injector scopes the view model to the fragment captured here, but assigns the fields to
    // the instance later passed to inject.
    return new PayrollEmployerDepositFragmentInjector(component, new PayrollEmployerDepositModule(), fragment);
  }
}
