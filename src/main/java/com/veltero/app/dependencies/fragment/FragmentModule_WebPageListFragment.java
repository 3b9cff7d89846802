package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebPageListFragment. Its subcomponent injects one WebPageListFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WebPageListFragment {
  private FragmentModule_WebPageListFragment() {}

  public interface WebPageListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
