/*
 * Turns the object passed to create into an AndroidInjector for a StringDialog: it casts and
 * null-checks it, then builds a StringDialogSubcomponentImpl from the stored component, a new
 * StringDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_StringDialog;
import com.veltero.app.ui.dialogs.string.StringDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.StringDialogModule;

public final class StringDialogFactory
    implements DialogModule_StringDialog.StringDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public StringDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new StringDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; any other type throws
    // ClassCastException here.
    StringDialog dialog = (StringDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new StringDialogSubcomponentImpl(component, new StringDialogModule(), dialog);
  }
}
