package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ImportFromSeedFragment. Its subcomponent injects one ImportFromSeedFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ImportFromSeedFragment {
  private FragmentModule_ImportFromSeedFragment() {}

  public interface ImportFromSeedFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
