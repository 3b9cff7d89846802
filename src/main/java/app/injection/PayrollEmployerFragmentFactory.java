/*
 * Builds the PayrollEmployerFragment subcomponent, combining the component given at construction,
 * a fresh PayrollEmployerModule and the fragment passed to create.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFragment;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.PayrollEmployerModule;

public final class PayrollEmployerFragmentFactory
    implements FragmentModule_PayrollEmployerFragment.PayrollEmployerFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Wrong types throw ClassCastException at the cast and null throws NullPointerException at the
   * check, so the subcomponent only ever gets a real fragment.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    PayrollEmployerFragment fragment = (PayrollEmployerFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerFragmentSubcomponent(component, new PayrollEmployerModule(), fragment);  }
}
