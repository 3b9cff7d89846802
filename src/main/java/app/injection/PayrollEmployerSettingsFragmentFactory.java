/*
 * Turns a PayrollEmployerSettingsFragment into its injector: create casts and null-checks the
 * instance, then wraps the stored component, a new PayrollEmployerSettingsModule and the fragment
 * in a PayrollEmployerSettingsFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payroll.PayrollEmployerSettingsModule;

public final class PayrollEmployerSettingsFragmentFactory
    implements FragmentModule_PayrollEmployerSettingsFragment.PayrollEmployerSettingsFragmentSubcomponent.Factory {
  /**
   * Assigned once in the constructor and passed unchanged to every injector built here.
   */
  public final DaggerAppComponent component;

  public PayrollEmployerSettingsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerSettingsModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException here, but null still gets through.
    PayrollEmployerSettingsFragment fragment = (PayrollEmployerSettingsFragment) instance;
    // Null is rejected with a NullPointerException before the injector exists.
    Preconditions.checkNotNull(fragment);
    return new PayrollEmployerSettingsFragmentInjector(component, new PayrollEmployerSettingsModule(), fragment);
  }
}
