package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ChangeBepGasFragment. Its subcomponent injects one ChangeBepGasFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_ChangeBepGasFragmentFragment {
  private FragmentModule_ChangeBepGasFragmentFragment() {}

  public interface ChangeBepGasFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
