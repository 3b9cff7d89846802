/*
 * Builds a subcomponent for one PayCreateOrderInfoDialog from the app component, a new
 * PayCreateOrderInfoDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayCreateOrderInfoDialog;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodules.PayCreateOrderInfoDialogModule;

public final class PayCreateOrderInfoDialogSubcomponentFactory
    implements DialogModule_PayCreateOrderInfoDialog.PayCreateOrderInfoDialogSubcomponent.Factory {
  /**
   * Handed unchanged to every subcomponent this factory creates, so all of them read from one
   * component.
   */
  public final DaggerAppComponent component;

  public PayCreateOrderInfoDialogSubcomponentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayCreateOrderInfoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Casting first means an object of another type throws ClassCastException here, while a null
    // passes the cast and is stopped by checkNotNull.
    PayCreateOrderInfoDialog dialog = (PayCreateOrderInfoDialog) instance;
    Preconditions.checkNotNull(dialog);
    // A separate subcomponent is returned on each call, even for a dialog that was passed before.
    return new PayCreateOrderInfoDialogSubcomponentImpl(component, new PayCreateOrderInfoDialogModule(), dialog);
  }
}
