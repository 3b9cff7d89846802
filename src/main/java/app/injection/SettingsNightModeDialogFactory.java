/*
 * Builds the injector for a SettingsNightModeDialog: create casts and null-checks the instance,
 * then passes it with the stored component and a new SettingsNightModeDialogModule to a
 * SettingsNightModeDialogSubcomponent.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SettingsNightModeDialog;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.modules.SettingsNightModeDialogModule;

public final class SettingsNightModeDialogFactory
    implements DialogModule_SettingsNightModeDialog.SettingsNightModeDialogSubcomponent.Factory {
  /**
   * Assigned once in the constructor and given unchanged to each injector created here.
   */
  public final DaggerAppComponent component;

  public SettingsNightModeDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SettingsNightModeDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    SettingsNightModeDialog dialog = (SettingsNightModeDialog) instance;
    // A null dialog stops here with a NullPointerException, before the injector is made.
    Preconditions.checkNotNull(dialog);
    return new SettingsNightModeDialogSubcomponent(component, new SettingsNightModeDialogModule(), dialog);
  }
}
