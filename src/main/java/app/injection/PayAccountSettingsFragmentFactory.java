/*
 * Wraps a PayAccountSettingsFragment in a PayAccountSettingsFragmentInjector, built from the app
 * component and a fresh PayAccountSettingsModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountSettingsFragment;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import pay.PayAccountSettingsModule;

public final class PayAccountSettingsFragmentFactory
    implements FragmentModule_PayAccountSettingsFragment.PayAccountSettingsFragmentSubcomponent.Factory {
  /**
   * PayAccountSettingsFragmentInjectorFactory builds this factory with component.appComponent,
   * which each injector made here then receives.
   */
  public final DaggerAppComponent component;

  public PayAccountSettingsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayAccountSettingsModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The cast comes first, so a wrong type throws ClassCastException before the null check; null
    // goes through the cast and checkNotNull rejects it.
    PayAccountSettingsFragment fragment = (PayAccountSettingsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayAccountSettingsFragmentInjector(component, new PayAccountSettingsModule(), fragment);
  }
}
