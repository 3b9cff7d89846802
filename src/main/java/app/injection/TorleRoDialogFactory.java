/*
 * Turns a TorleRoDialog into its subcomponent after checking the instance's type and that it is
 * non-null.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TorleRoDialog;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialog;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.TorleRoDialogModule;

public final class TorleRoDialogFactory
    implements DialogModule_TorleRoDialog.TorleRoDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TorleRoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * One new TorleRoDialogModule per call, bound with this dialog and this factory's component.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    TorleRoDialog dialog = (TorleRoDialog) instance;
    // Null is not caught by the cast above, so this NullPointerException check keeps a null dialog
    // out of the subcomponent.
    Preconditions.checkNotNull(dialog);
    return new TorleRoDialogSubcomponent(component, new TorleRoDialogModule(), dialog);  }
}
