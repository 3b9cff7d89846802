package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SettingsMainFragment$SettingsMainFragmentSubcomponent;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import settings.SettingsMainModule;

public final class SettingsMainFragmentFactory
    implements FragmentModule_SettingsMainFragment$SettingsMainFragmentSubcomponent.Factory {
  public final AppComponent2 component;

  public SettingsMainFragmentFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Each call builds a fresh SettingsMainModule and injector for this fragment; other instance
   * types throw ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    SettingsMainFragment fragment = (SettingsMainFragment) instance;
    // Null passes the cast; this throws.
    Preconditions.checkNotNull(fragment);
    return new SettingsMainFragmentInjector(component, new SettingsMainModule(), fragment);  }
}
