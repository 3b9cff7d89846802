package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WelcomeFragment. Its subcomponent injects one WelcomeFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WelcomeFragment {
  private FragmentModule_WelcomeFragment() {}

  public interface WelcomeFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
