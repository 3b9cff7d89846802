/*
 * Makes the injector for a DateDialog. The object is cast to DateDialog, checked for null, and
 * bundled with the held component and a new DateDialogModule into a DateDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DateDialog;
import com.veltero.app.ui.dialogs.date.DateDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialog.DateDialogModule;

public final class DateDialogFactory
    implements DialogModule_DateDialog.DateDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public DateDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DateDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Wrong types throw ClassCastException. Null passes the cast and is caught by the next line.
    DateDialog dialog = (DateDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new DateDialogInjector(component, new DateDialogModule(), dialog);
  }
}
