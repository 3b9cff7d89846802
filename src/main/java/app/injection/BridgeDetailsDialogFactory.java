/*
 * Builds the injector for one BridgeDetailsDialog. create casts the given object, rejects null,
 * and hands the dialog, a fresh module and the held component to
 * BridgeDetailsDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_BridgeDetailsDialog;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.BridgeDetailsDialogModule;

public final class BridgeDetailsDialogFactory
    implements DialogModule_BridgeDetailsDialog.BridgeDetailsDialogSubcomponent.Factory {
  /**
   * Every injector this factory builds gets this same component. Being final, it is set once, in
   * the constructor.
   */
  public final DaggerAppComponent component;

  public BridgeDetailsDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new BridgeDetailsDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any type other than BridgeDetailsDialog throws ClassCastException here. Null passes the
    // cast.
    BridgeDetailsDialog dialog = (BridgeDetailsDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new BridgeDetailsDialogSubcomponentImpl(component, new BridgeDetailsDialogModule(), dialog);
  }
}
