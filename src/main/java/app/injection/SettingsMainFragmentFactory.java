/*
 * Builds the SettingsMainFragment subcomponent from the component held here, a per-call
 * SettingsMainModule and the fragment passed in.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.SettingsMainModule;

public final class SettingsMainFragmentFactory
    implements FragmentModule_SettingsMainFragment.SettingsMainFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public SettingsMainFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    SettingsMainFragment fragment = (SettingsMainFragment) instance;
    // The cast above accepts null, so this check is what stops a null fragment, with
    // NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new SettingsMainFragmentSubcomponent(component, new SettingsMainModule(), fragment);  }
}
