/*
 * Produces injectors for LocaleDialog. create casts the object, rejects null, and passes the
 * dialog, the held component and a new LocaleDialogModule to LocaleDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_LocaleDialog;
import com.veltero.app.ui.dialogs.locale.LocaleDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.LocaleDialogModule;

public final class LocaleDialogFactory
    implements DialogModule_LocaleDialog.LocaleDialogSubcomponent.Factory {
  /**
   * Set by LocaleDialogInjectorFactory to its component's appComponent.
   */
  public final DaggerAppComponent component;

  public LocaleDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new LocaleDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    LocaleDialog dialog = (LocaleDialog) instance;
    // Null passes the cast and fails here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new LocaleDialogSubcomponentImpl(component, new LocaleDialogModule(), dialog);
  }
}
