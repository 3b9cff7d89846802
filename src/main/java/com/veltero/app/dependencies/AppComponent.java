package com.veltero.app.dependencies;

import dagger.android.AndroidInjector;

/**
 * The application's component: it injects the VelteroApplication it is built for.
 */
public interface AppComponent extends AndroidInjector {
  @Override
  void inject(Object instance);
}
