package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountEditNotifyEmailFragment. Its subcomponent injects one PayAccountEditNotifyEmailFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountEditNotifyEmailFragment {
  private FragmentModule_PayAccountEditNotifyEmailFragment() {}

  public interface PayAccountEditNotifyEmailFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
