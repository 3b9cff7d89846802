package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of BridgeCreateFragment. Its subcomponent injects one BridgeCreateFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_BridgeCreateFragment {
  private FragmentModule_BridgeCreateFragment() {}

  public interface BridgeCreateFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
