package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerFragment$PayrollEmployerFragmentSubcomponent;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import payroll.PayrollEmployerModule;

public final class PayrollEmployerFragmentFactory
    implements FragmentModule_PayrollEmployerFragment$PayrollEmployerFragmentSubcomponent.Factory {
  public final AppComponent2 component;

  public PayrollEmployerFragmentFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Only a PayrollEmployerFragment passes the cast; each accepted one gets a new module and
   * injector.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    PayrollEmployerFragment fragment = (PayrollEmployerFragment) instance;
    // Null survives the cast, so it is rejected here.
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerFragmentInjector(component, new PayrollEmployerModule(), fragment);  }
}
