/*
 * Turns a QrDialog into its subcomponent, built from the stored component, a new QrDialogModule
 * and the dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_QrDialog;
import com.veltero.app.ui.dialogs.qr.QrDialog;
import dagger.internal.Preconditions;
import app.modules.QrDialogModule;
import dagger.android.AndroidInjector;

public final class QrDialogFactory
    implements DialogModule_QrDialog.QrDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public QrDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    QrDialog dialog = (QrDialog) instance;
    // Null gets past the cast above and is rejected here with NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new QrDialogSubcomponent(component, new QrDialogModule(), dialog);  }
}
