/*
 * Builds the injector for one WebTransactionConfirmDialog. create casts the object and rejects
 * null, then returns a WebTransactionConfirmDialogSubcomponentImpl over the stored component, a
 * fresh module and the dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_WebTransactionConfirmDialog;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webdialogmodule.WebTransactionConfirmDialogModule;

public final class WebTransactionConfirmDialogFactory
    implements DialogModule_WebTransactionConfirmDialog.WebTransactionConfirmDialogSubcomponent.Factory {
  /**
   * WebTransactionConfirmDialogInjectorFactory fills this with its own component.appComponent, so
   * each new factory starts from that component.
   */
  public final DaggerAppComponent component;

  public WebTransactionConfirmDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebTransactionConfirmDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line rejects it. Any other type throws ClassCastException
    // here.
    WebTransactionConfirmDialog dialog = (WebTransactionConfirmDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new WebTransactionConfirmDialogSubcomponentImpl(component, new WebTransactionConfirmDialogModule(), dialog);
  }
}
