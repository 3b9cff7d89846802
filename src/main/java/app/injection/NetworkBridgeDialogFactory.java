/*
 * Builds a new NetworkBridgeDialog subcomponent for each dialog instance passed to create, joining
 * it with the app component and a fresh NetworkBridgeDialogModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkBridgeDialog;
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.dialogmodules.NetworkBridgeDialogModule;

public final class NetworkBridgeDialogFactory
    implements DialogModule_NetworkBridgeDialog.NetworkBridgeDialogSubcomponent.Factory {
  /**
   * NetworkBridgeDialogInjectorFactory supplies component.appComponent here, so every subcomponent
   * built by this factory reads from that one component.
   */
  public final DaggerAppComponent component;

  public NetworkBridgeDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new NetworkBridgeDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The cast runs before the null check, so a wrong type fails with ClassCastException while
    // null fails in checkNotNull.
    NetworkBridgeDialog dialog = (NetworkBridgeDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new NetworkBridgeDialogSubcomponentImpl(component, new NetworkBridgeDialogModule(), dialog);
  }
}
