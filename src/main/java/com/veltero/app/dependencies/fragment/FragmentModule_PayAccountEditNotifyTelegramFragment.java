package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of PayAccountEditNotifyTelegramFragment. Its subcomponent injects one PayAccountEditNotifyTelegramFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_PayAccountEditNotifyTelegramFragment {
  private FragmentModule_PayAccountEditNotifyTelegramFragment() {}

  public interface PayAccountEditNotifyTelegramFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
