/*
 * Builds a NetworkDeleteDialog subcomponent on each create call from the app component, a fresh
 * NetworkDeleteDialogModule and the given dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkDeleteDialog;
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.NetworkDeleteDialogModule;

public final class NetworkDeleteDialogFactory
    implements DialogModule_NetworkDeleteDialog.NetworkDeleteDialogSubcomponent.Factory {
  /**
   * NetworkDeleteDialogInjectorFactory creates this factory with component.appComponent, so all
   * subcomponents made here share that component.
   */
  public final DaggerAppComponent component;

  public NetworkDeleteDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new NetworkDeleteDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException at this cast; null gets through the cast and is
    // stopped one step later by checkNotNull.
    NetworkDeleteDialog dialog = (NetworkDeleteDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new NetworkDeleteDialogSubcomponentImpl(component, new NetworkDeleteDialogModule(), dialog);
  }
}
