package com.veltero.app.dependencies.activity;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SplashActivity. Its subcomponent injects one SplashActivity and is
 * created by its Factory.
 */
public abstract class ActivityModule_SplashActivity {
  private ActivityModule_SplashActivity() {}

  public interface SplashActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
