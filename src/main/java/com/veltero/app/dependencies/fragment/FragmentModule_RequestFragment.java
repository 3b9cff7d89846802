package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of RequestFragment. Its subcomponent injects one RequestFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_RequestFragment {
  private FragmentModule_RequestFragment() {}

  public interface RequestFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
