package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ContentFragment. Its subcomponent injects one ContentFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ContentFragment {
  private FragmentModule_ContentFragment() {}

  public interface ContentFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
