/*
 * Builds the subcomponent that injects one AddWalletDialog, from the held component and a new
 * module.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_AddWalletDialog;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.AddWalletDialogModule;

public final class AddWalletDialogFactory
    implements DialogModule_AddWalletDialog.AddWalletDialogSubcomponent.Factory {
  /**
   * Every subcomponent from this factory receives this same component.
   */
  public final DaggerAppComponent component;

  public AddWalletDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new AddWalletDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException, while a null passes it and
    // checkNotNull throws NullPointerException.
    AddWalletDialog dialog = (AddWalletDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new AddWalletDialogSubcomponentImpl(component, new AddWalletDialogModule(), dialog);
  }
}
