/*
 * Turns a PayrollEmployerChangeNotificationSettingsFragment into its injector: create() casts and
 * null-checks the argument, then builds
 * PayrollEmployerChangeNotificationSettingsFragmentSubcomponentImpl from the stored component, a
 * new module and the fragment. The component field is fixed at construction and passed to all
 * injectors this factory makes.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayrollEmployerChangeNotificationSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.payrollmodules.PayrollEmployerChangeNotificationSettingsModule;

public final class PayrollEmployerChangeNotificationSettingsFragmentFactory
    implements FragmentModule_PayrollEmployerChangeNotificationSettingsFragment.PayrollEmployerChangeNotificationSettingsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayrollEmployerChangeNotificationSettingsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayrollEmployerChangeNotificationSettingsModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails here with ClassCastException; only a null reaches the check below.
    PayrollEmployerChangeNotificationSettingsFragment fragment = (PayrollEmployerChangeNotificationSettingsFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    // Returned as a raw AndroidInjector, so the compiler cannot check what type it injects.
    return new PayrollEmployerChangeNotificationSettingsFragmentSubcomponentImpl(component, new PayrollEmployerChangeNotificationSettingsModule(), fragment);
  }
}
