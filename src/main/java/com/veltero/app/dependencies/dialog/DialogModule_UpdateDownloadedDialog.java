package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of UpdateDownloadedDialog. Its subcomponent injects one UpdateDownloadedDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_UpdateDownloadedDialog {
  private DialogModule_UpdateDownloadedDialog() {}

  public interface UpdateDownloadedDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
