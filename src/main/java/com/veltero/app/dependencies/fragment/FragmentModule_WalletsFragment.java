package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of WalletsFragment. Its subcomponent injects one WalletsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_WalletsFragment {
  private FragmentModule_WalletsFragment() {}

  public interface WalletsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
