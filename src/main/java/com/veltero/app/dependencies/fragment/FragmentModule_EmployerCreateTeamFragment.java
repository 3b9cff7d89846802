package com.veltero.app.dependencies.fragment;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of EmployerCreateTeamFragment. Its subcomponent injects one EmployerCreateTeamFragment and is
 * created by its Factory.
 */
public abstract class FragmentModule_EmployerCreateTeamFragment {
  private FragmentModule_EmployerCreateTeamFragment() {}

  public interface EmployerCreateTeamFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
