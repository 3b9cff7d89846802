package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_AddressActionsDialog;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog;
import dagger.internal.Preconditions;
import dialogmodule.AddressActionsDialogModule;
import dagger.android.AndroidInjector;

/**
 * Turns an AddressActionsDialog into its injector: create casts the instance, rejects null, then
 * pairs a new AddressActionsDialogModule with the component held here and the dialog.
 */
public final class AddressActionsDialogFactory
    implements DialogModule_AddressActionsDialog.AddressActionsDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public AddressActionsDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type throws ClassCastException; a null passes the cast and is caught by the next
    // line with a NullPointerException.
    AddressActionsDialog dialog = (AddressActionsDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new AddressActionsDialogInjector(component, new AddressActionsDialogModule(), dialog);  }
}
