package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of BridgeBonusInfoDialog. Its subcomponent injects one BridgeBonusInfoDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_BridgeBonusInfoDialog {
  private DialogModule_BridgeBonusInfoDialog() {}

  public interface BridgeBonusInfoDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
