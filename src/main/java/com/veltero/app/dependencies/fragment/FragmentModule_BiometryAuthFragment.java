package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of BiometryAuthFragment. Its subcomponent injects one BiometryAuthFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_BiometryAuthFragment {
  private FragmentModule_BiometryAuthFragment() {}

  public interface BiometryAuthFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
