package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of GeneralMainMenuFragment. Its subcomponent injects one GeneralMainMenuFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_MainMenuFragment {
  private FragmentModule_MainMenuFragment() {}

  public interface GeneralMainMenuFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
