/*
 * Builds the injector for a SelectEmojiDialog: create casts and null-checks the instance, then
 * joins it with the stored component and a new SelectEmojiDialogModule in a
 * SelectEmojiDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SelectEmojiDialog;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.SelectEmojiDialogModule;

public final class SelectEmojiDialogFactory
    implements DialogModule_SelectEmojiDialog.SelectEmojiDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by every injector this factory makes.
   */
  public final DaggerAppComponent component;

  public SelectEmojiDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SelectEmojiDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException; null passes the cast.
    SelectEmojiDialog dialog = (SelectEmojiDialog) instance;
    // Null is rejected here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new SelectEmojiDialogSubcomponentImpl(component, new SelectEmojiDialogModule(), dialog);
  }
}
