package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SendLinkFragment. Its subcomponent injects one SendLinkFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_SendLinkFragment {
  private FragmentModule_SendLinkFragment() {}

  public interface SendLinkFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
