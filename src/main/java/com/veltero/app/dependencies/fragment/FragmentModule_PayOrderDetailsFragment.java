package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayOrderDetailsFragment. Its subcomponent injects one PayOrderDetailsFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayOrderDetailsFragment {
  private FragmentModule_PayOrderDetailsFragment() {}

  public interface PayOrderDetailsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
