/*
 * Creates the injector for a SettingsAutoLockDialog: the instance is cast, null-checked, and then
 * bound with a fresh SettingsAutoLockDialogModule and this factory's component.
 */
package app.injection;

import settingsmodule.SettingsAutoLockDialogModule;
import com.veltero.app.dependencies.dialog.DialogModule_SettingsAutoLockDialog;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class SettingsAutoLockDialogFactory
    implements DialogModule_SettingsAutoLockDialog.SettingsAutoLockDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public SettingsAutoLockDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Objects of another class throw ClassCastException here, before any module is built; null is
    // left to the check below.
    SettingsAutoLockDialog dialog = (SettingsAutoLockDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new SettingsAutoLockDialogInjector(component, new SettingsAutoLockDialogModule(), dialog);  }
}
