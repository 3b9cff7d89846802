package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WebPagerFragment. Its subcomponent injects one WebPagerFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WebPagerFragmentFragment {
  private FragmentModule_WebPagerFragmentFragment() {}

  public interface WebPagerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
