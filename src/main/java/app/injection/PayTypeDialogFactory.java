/*
 * Wraps a PayTypeDialog in a PayTypeDialogInjector with the app component and a fresh
 * PayTypeDialogModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_PayTypeDialog;
import com.veltero.app.ui.dialogs.payType.PayTypeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.PayTypeDialogModule;

public final class PayTypeDialogFactory
    implements DialogModule_PayTypeDialog.PayTypeDialogSubcomponent.Factory {
  /**
   * Passed unchanged to every injector this factory creates, so they all share one component.
   */
  public final DaggerAppComponent component;

  public PayTypeDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayTypeDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Another type throws ClassCastException at this cast; null passes the cast and then fails
    // checkNotNull.
    PayTypeDialog dialog = (PayTypeDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new PayTypeDialogInjector(component, new PayTypeDialogModule(), dialog);
  }
}
