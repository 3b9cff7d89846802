package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ReceiveFragment. Its subcomponent injects one ReceiveFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ReceiveFragment {
  private FragmentModule_ReceiveFragment() {}

  public interface ReceiveFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
