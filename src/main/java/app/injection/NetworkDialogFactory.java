/*
 * Wraps a NetworkDialog in a NetworkDialogInjector that later fills its view model and adapter.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_NetworkDialog;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.NetworkDialogModule;

public final class NetworkDialogFactory
    implements DialogModule_NetworkDialog.NetworkDialogSubcomponent.Factory {
  /**
   * NetworkDialogInjectorFactory builds this factory with component.appComponent, which every
   * injector made here then uses.
   */
  public final DaggerAppComponent component;

  public NetworkDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new NetworkDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    NetworkDialog dialog = (NetworkDialog) instance;
    Preconditions.checkNotNull(dialog);
    // The injector scopes the view model to the dialog given here, but writes the fields onto
    // whatever instance is later passed to its inject call.
    return new NetworkDialogInjector(component, new NetworkDialogModule(), dialog);
  }
}
