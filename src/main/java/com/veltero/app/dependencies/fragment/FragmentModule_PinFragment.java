package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PinFragment. Its subcomponent injects one PinFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PinFragment {
  private FragmentModule_PinFragment() {}

  public interface PinFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
