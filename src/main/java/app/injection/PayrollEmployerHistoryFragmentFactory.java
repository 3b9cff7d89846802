/*
 * Produces the subcomponent for a PayrollEmployerHistoryFragment; create validates the instance
 * and then binds it with a new PayrollEmployerHistoryModule and the component held by this
 * factory.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerHistoryFragment;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.PayrollEmployerHistoryModule;

public final class PayrollEmployerHistoryFragmentFactory
    implements FragmentModule_PayrollEmployerHistoryFragment.PayrollEmployerHistoryFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerHistoryFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Fails with ClassCastException for other types; null slips through this cast.
    PayrollEmployerHistoryFragment fragment = (PayrollEmployerHistoryFragment) instance;
    Preconditions.checkNotNull(fragment);
    // A module is created per call, so separate fragments never share one.
    return new PayrollEmployerHistoryFragmentSubcomponent(component, new PayrollEmployerHistoryModule(), fragment);  }
}
