/*
 * Turns the object passed to create into an AndroidInjector for a TypedDataDialog: it casts and
 * null-checks it, then builds a TypedDataDialogSubcomponentImpl from the component held since
 * construction, a new TypedDataDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TypedDataDialogDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.TypedDataDialogModule;

public final class TypedDataDialogFactory
    implements DialogModule_TypedDataDialogDialog.TypedDataDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TypedDataDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TypedDataDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TypedDataDialog dialog = (TypedDataDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TypedDataDialogSubcomponentImpl(component, new TypedDataDialogModule(), dialog);
  }
}
