package com.veltero.app.dependencies.dialog;

import dagger.android.AndroidInjector;

/**
 * Module contributing the injector of SelectEmojiDialog. Its subcomponent injects one SelectEmojiDialog and is
 * created by its Factory.
 */
public abstract class DialogModule_SelectEmojiDialog {
  private DialogModule_SelectEmojiDialog() {}

  public interface SelectEmojiDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
