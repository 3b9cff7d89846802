/*
 * Creates the injector for a PayrollEmployerFineFragment: the instance is cast and null-checked,
 * then handed with a new PayrollEmployerFineModule and the stored component to
 * PayrollEmployerFineFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFineFragment;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import payrollmodule.PayrollEmployerFineModule;

public final class PayrollEmployerFineFragmentFactory
    implements FragmentModule_PayrollEmployerFineFragment.PayrollEmployerFineFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerFineFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    PayrollEmployerFineFragment fragment = (PayrollEmployerFineFragment) instance;
    // Required because the cast accepts null; a null fragment fails here with NullPointerException
    // before any module exists.
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerFineFragmentInjector(component, new PayrollEmployerFineModule(), fragment);  }
}
