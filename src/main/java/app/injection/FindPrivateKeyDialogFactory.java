/*
 * Makes injectors for FindPrivateKeyDialog. create casts the object, rejects null, and wraps the
 * dialog in FindPrivateKeyDialogSubcomponentImpl with the held component and a new
 * FindPrivateKeyDialogModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_FindPrivateKeyDialog;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.FindPrivateKeyDialogModule;

public final class FindPrivateKeyDialogFactory
    implements DialogModule_FindPrivateKeyDialog.FindPrivateKeyDialogSubcomponent.Factory {
  /**
   * FindPrivateKeyDialogInjectorFactory passes its component's appComponent here.
   */
  public final DaggerAppComponent component;

  public FindPrivateKeyDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new FindPrivateKeyDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    FindPrivateKeyDialog dialog = (FindPrivateKeyDialog) instance;
    // Null passes the cast above and is rejected here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new FindPrivateKeyDialogSubcomponentImpl(component, new FindPrivateKeyDialogModule(), dialog);
  }
}
