/*
 * Turns a MainActivity, handed in as a plain Object, into a new subcomponent that holds the app
 * component, a fresh ActivityModule and that activity.
 */
package app.injection;

import com.veltero.app.dependencies.activity.ActivityModule_MainActivity;
import com.veltero.app.ui.activity.main.MainActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.activitymodules.ActivityModule;

public final class MainActivityFactory
    implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
  /**
   * MainActivityInjectorFactory passes component.appComponent here, and each subcomponent built by
   * this factory gets that same component.
   */
  public final DaggerAppComponent component;

  public MainActivityFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ActivityModule, so two activitys never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException here; null passes the cast and is then rejected by
    // checkNotNull with a NullPointerException.
    MainActivity activity = (MainActivity) instance;
    Preconditions.checkNotNull(activity);
    return new MainActivitySubcomponentImpl(component, new ActivityModule(), activity);
  }
}
