package com.veltero.app.dependencies.activity;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of MainActivity. Its subcomponent injects one MainActivity and is
 * created by its Factory.
 */
public abstract class ActivityModule_MainActivity {
  private ActivityModule_MainActivity() {}

  public interface MainActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
