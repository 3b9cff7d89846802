package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of ProposalDialog. Its subcomponent injects one ProposalDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_ProposalDialog {
  private DialogModule_ProposalDialog() {}

  public interface ProposalDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
