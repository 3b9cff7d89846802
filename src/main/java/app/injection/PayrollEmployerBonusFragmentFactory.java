/*
 * Wraps a PayrollEmployerBonusFragment in a PayrollEmployerBonusFragmentInjector, built from the
 * app component and a new PayrollEmployerBonusModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerBonusFragment;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payroll.PayrollEmployerBonusModule;

public final class PayrollEmployerBonusFragmentFactory
    implements FragmentModule_PayrollEmployerBonusFragment.PayrollEmployerBonusFragmentSubcomponent.Factory {
  /**
   * Given unchanged to every injector built here, so all of them read from the same component.
   */
  public final DaggerAppComponent component;

  public PayrollEmployerBonusFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerBonusModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The cast runs first, so a wrong type throws ClassCastException, while a null passes it and
    // is stopped by checkNotNull instead.
    PayrollEmployerBonusFragment fragment = (PayrollEmployerBonusFragment) instance;
    Preconditions.checkNotNull(fragment);
    // Each call returns a separate injector, even when the same fragment is passed twice.
    return new PayrollEmployerBonusFragmentInjector(component, new PayrollEmployerBonusModule(), fragment);
  }
}
