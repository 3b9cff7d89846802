/*
 * Builds the subcomponent that injects one AutoLoginInfoDialog, from the held component, a new
 * module and the dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_AutoLoginInfoDialog;
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.AutoLoginInfoDialogModule;

public final class AutoLoginInfoDialogFactory
    implements DialogModule_AutoLoginInfoDialog.AutoLoginInfoDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every subcomponent created.
   */
  public final DaggerAppComponent component;

  public AutoLoginInfoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new AutoLoginInfoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes it, and checkNotNull
    // then throws NullPointerException.
    AutoLoginInfoDialog dialog = (AutoLoginInfoDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new AutoLoginInfoDialogSubcomponentImpl(component, new AutoLoginInfoDialogModule(), dialog);
  }
}
