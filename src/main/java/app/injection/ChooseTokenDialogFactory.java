/*
 * Creates the injector for a ChooseTokenDialog: the instance is cast, null-checked, and bound with
 * a new ChooseTokenDialogModule and the component given at construction.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_ChooseTokenDialog;
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog;
import dagger.internal.Preconditions;
import dialogmodule.ChooseTokenDialogModule;
import dagger.android.AndroidInjector;

public final class ChooseTokenDialogFactory
    implements DialogModule_ChooseTokenDialog.ChooseTokenDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public ChooseTokenDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ChooseTokenDialog dialog = (ChooseTokenDialog) instance;
    Preconditions.checkNotNull(dialog);
    // A new module per call means no module state carries over between dialogs.
    return new ChooseTokenDialogInjector(component, new ChooseTokenDialogModule(), dialog);  }
}
