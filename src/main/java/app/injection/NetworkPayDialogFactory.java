/*
 * Creates a subcomponent for one NetworkPayDialog from the app component, a new
 * NetworkPayDialogModule and the dialog itself.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkPayDialog;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodules.NetworkPayDialogModule;

public final class NetworkPayDialogFactory
    implements DialogModule_NetworkPayDialog.NetworkPayDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public NetworkPayDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new NetworkPayDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The object must be a NetworkPayDialog or the cast throws ClassCastException; null passes the
    // cast and fails at checkNotNull instead.
    NetworkPayDialog dialog = (NetworkPayDialog) instance;
    Preconditions.checkNotNull(dialog);
    // Each call returns a new subcomponent, even when the same dialog is passed twice.
    return new NetworkPayDialogSubcomponentImpl(component, new NetworkPayDialogModule(), dialog);
  }
}
