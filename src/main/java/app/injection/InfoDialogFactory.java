/*
 * Makes the injector for an InfoDialog. The object is cast, checked for null, and joined with the
 * held component and a new InfoDialogModule in an InfoDialogInjector.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_InfoDialog;
import com.veltero.app.ui.dialogs.info.InfoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialog.InfoDialogModule;

public final class InfoDialogFactory
    implements DialogModule_InfoDialog.InfoDialogSubcomponent.Factory {
  /**
   * InfoDialogInjectorFactory fills this with its component's appComponent.
   */
  public final DaggerAppComponent component;

  public InfoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new InfoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException here.
    InfoDialog dialog = (InfoDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new InfoDialogInjector(component, new InfoDialogModule(), dialog);
  }
}
