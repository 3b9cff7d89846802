/*
 * Builds the injector for a SignMessageDialog: create casts and null-checks the instance, then
 * hands it, the stored component and a new SignMessageDialogModule to a SignMessageDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SignMessageDialog;
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialog.SignMessageDialogModule;

public final class SignMessageDialogFactory
    implements DialogModule_SignMessageDialog.SignMessageDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by every injector this factory returns.
   */
  public final DaggerAppComponent component;

  public SignMessageDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SignMessageDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException; null gets past the cast.
    SignMessageDialog dialog = (SignMessageDialog) instance;
    // Null is rejected here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new SignMessageDialogInjector(component, new SignMessageDialogModule(), dialog);
  }
}
