package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ApproveFragment. Its subcomponent injects one ApproveFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ApproveFragment {
  private FragmentModule_ApproveFragment() {}

  public interface ApproveFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
