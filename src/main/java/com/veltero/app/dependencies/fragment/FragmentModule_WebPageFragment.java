package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebPageFragment. Its subcomponent injects one WebPageFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WebPageFragment {
  private FragmentModule_WebPageFragment() {}

  public interface WebPageFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
