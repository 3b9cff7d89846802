package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WelcomeFragment$WelcomeFragmentSubcomponent;
import com.veltero.app.ui.fragment.welcome.WelcomeFragment;
import dagger.internal.Preconditions;
import fragments.WelcomeModule;
import dagger.android.AndroidInjector;

public final class WelcomeFragmentFactory
    implements FragmentModule_WelcomeFragment$WelcomeFragmentSubcomponent.Factory {
  public final AppComponent2 component;

  public WelcomeFragmentFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Each call creates a separate WelcomeModule, so two fragments never share a module through this
   * factory.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    WelcomeFragment fragment = (WelcomeFragment) instance;
    // Null slips past the cast; this check throws.
    Preconditions.checkNotNull(fragment);
    return new WelcomeFragmentInjector(component, new WelcomeModule(), fragment);  }
}
