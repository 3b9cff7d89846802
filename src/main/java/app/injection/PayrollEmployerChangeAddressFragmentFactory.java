/*
 * Builds the injector for one PayrollEmployerChangeAddressFragment: create() casts the incoming
 * object, rejects null, then hands the stored component, a fresh module and the fragment to
 * PayrollEmployerChangeAddressFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeAddressFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.payrollmodules.PayrollEmployerChangeAddressModule;

public final class PayrollEmployerChangeAddressFragmentFactory
    implements FragmentModule_PayrollEmployerChangeAddressFragment.PayrollEmployerChangeAddressFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerChangeAddressFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerChangeAddressModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any object that is not this fragment type throws ClassCastException here, before the null
    // check.
    PayrollEmployerChangeAddressFragment fragment = (PayrollEmployerChangeAddressFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // create() only passes the component on without dereferencing it, so a null component does not
    // fail in this method.
    return new PayrollEmployerChangeAddressFragmentSubcomponentImpl(component, new PayrollEmployerChangeAddressModule(), fragment);
  }
}
