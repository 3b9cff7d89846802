package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of AlmostDoneFragment. Its subcomponent injects one AlmostDoneFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_AlmostDoneFragment {
  private FragmentModule_AlmostDoneFragment() {}

  public interface AlmostDoneFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
