package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of TokenDetailsFragment. Its subcomponent injects one TokenDetailsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_TokenDetailsFragment {
  private FragmentModule_TokenDetailsFragment() {}

  public interface TokenDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
