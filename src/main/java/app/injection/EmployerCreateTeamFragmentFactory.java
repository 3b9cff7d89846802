/*
 * Produces the injector for one EmployerCreateTeamFragment. Each create call casts the object,
 * stops null, and builds an EmployerCreateTeamFragmentInjector from the held component, a new
 * EmployerCreateTeamFragmentModule and the fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_EmployerCreateTeamFragment;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import payrollmodules.EmployerCreateTeamFragmentModule;

public final class EmployerCreateTeamFragmentFactory
    implements FragmentModule_EmployerCreateTeamFragment.EmployerCreateTeamFragmentSubcomponent.Factory {
  /**
   * Filled by EmployerCreateTeamFragmentInjectorFactory with its component's appComponent, and
   * shared by every injector built here.
   */
  public final DaggerAppComponent component;

  public EmployerCreateTeamFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new EmployerCreateTeamFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    EmployerCreateTeamFragment fragment = (EmployerCreateTeamFragment) instance;
    // Casting null does not throw, so null is caught only here.
    Preconditions.checkNotNull(fragment);
    return new EmployerCreateTeamFragmentInjector(component, new EmployerCreateTeamFragmentModule(), fragment);
  }
}
