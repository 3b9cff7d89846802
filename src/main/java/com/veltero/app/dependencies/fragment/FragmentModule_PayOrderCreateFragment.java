package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayOrderCreateFragment. Its subcomponent injects one PayOrderCreateFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayOrderCreateFragment {
  private FragmentModule_PayOrderCreateFragment() {}

  public interface PayOrderCreateFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
