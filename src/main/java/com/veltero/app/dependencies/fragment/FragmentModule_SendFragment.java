package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SendFragment. Its subcomponent injects one SendFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SendFragment {
  private FragmentModule_SendFragment() {}

  public interface SendFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
