package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of GeneralFragment. Its subcomponent injects one GeneralFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_GeneralFragment {
  private FragmentModule_GeneralFragment() {}

  public interface GeneralFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
