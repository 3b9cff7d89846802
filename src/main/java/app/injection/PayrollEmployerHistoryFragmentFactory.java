package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerHistoryFragment$PayrollEmployerHistoryFragmentSubcomponent;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import payroll.PayrollEmployerHistoryModule;

public final class PayrollEmployerHistoryFragmentFactory
    implements FragmentModule_PayrollEmployerHistoryFragment$PayrollEmployerHistoryFragmentSubcomponent.Factory {
  public final AppComponent2 component;

  public PayrollEmployerHistoryFragmentFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Each PayrollEmployerHistoryFragment gets a new module and injector; passing another type
   * throws ClassCastException before anything is built.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    PayrollEmployerHistoryFragment fragment = (PayrollEmployerHistoryFragment) instance;
    // A null reference passes the cast, so rejection happens here.
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerHistoryFragmentInjector(component, new PayrollEmployerHistoryModule(), fragment);  }
}
