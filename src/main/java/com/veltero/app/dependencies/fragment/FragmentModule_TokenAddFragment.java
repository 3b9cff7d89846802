package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TokenAddFragment. Its subcomponent injects one TokenAddFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TokenAddFragment {
  private FragmentModule_TokenAddFragment() {}

  public interface TokenAddFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
