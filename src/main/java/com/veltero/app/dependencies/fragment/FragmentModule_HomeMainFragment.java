package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of HomeMainFragment. Its subcomponent injects one HomeMainFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_HomeMainFragment {
  private FragmentModule_HomeMainFragment() {}

  public interface HomeMainFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
