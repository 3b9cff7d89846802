package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ApproveLimitFragment. Its subcomponent injects one ApproveLimitFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ApproveLimitFragment {
  private FragmentModule_ApproveLimitFragment() {}

  public interface ApproveLimitFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
