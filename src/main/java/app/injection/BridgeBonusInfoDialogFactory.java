/*
 * Builds the subcomponent that injects one BridgeBonusInfoDialog, combining the held component, a
 * new module and the dialog itself.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_BridgeBonusInfoDialog;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.BridgeBonusInfoDialogModule;

public final class BridgeBonusInfoDialogFactory
    implements DialogModule_BridgeBonusInfoDialog.BridgeBonusInfoDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every subcomponent created.
   */
  public final DaggerAppComponent component;

  public BridgeBonusInfoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new BridgeBonusInfoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes the cast and
    // checkNotNull then throws NullPointerException.
    BridgeBonusInfoDialog dialog = (BridgeBonusInfoDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new BridgeBonusInfoDialogSubcomponentImpl(component, new BridgeBonusInfoDialogModule(), dialog);
  }
}
