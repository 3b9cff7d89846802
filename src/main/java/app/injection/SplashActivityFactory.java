/*
 * Turns the object passed to create into an AndroidInjector for a SplashActivity: it casts and
 * null-checks it, then builds a SplashActivitySubcomponentImpl from the stored component, a new
 * SplashActivityModule and that activity.
 */
package app.injection;

import com.veltero.app.dependencies.activity.ActivityModule_SplashActivity;
import com.veltero.app.ui.activity.splash.SplashActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import activitymodule.SplashActivityModule;

public final class SplashActivityFactory
    implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
  public final DaggerAppComponent component;

  public SplashActivityFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SplashActivityModule, so two activitys never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; any other type throws
    // ClassCastException here.
    SplashActivity activity = (SplashActivity) instance;
    Preconditions.checkNotNull(activity);
    return new SplashActivitySubcomponentImpl(component, new SplashActivityModule(), activity);
  }
}
