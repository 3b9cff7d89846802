package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SlippageFragment. Its subcomponent injects one SlippageFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SlippageFragment {
  private FragmentModule_SlippageFragment() {}

  public interface SlippageFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
