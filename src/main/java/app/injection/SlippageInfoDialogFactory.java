/*
 * Turns the object passed to create into an AndroidInjector for a SlippageInfoDialog: it casts and
 * null-checks it, then builds a SlippageInfoDialogSubcomponentImpl from the stored component, a
 * new SlippageInfoDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_SlippageInfoDialog;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.dialogmodules.SlippageInfoDialogModule;

public final class SlippageInfoDialogFactory
    implements DialogModule_SlippageInfoDialog.SlippageInfoDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public SlippageInfoDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SlippageInfoDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    SlippageInfoDialog dialog = (SlippageInfoDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new SlippageInfoDialogSubcomponentImpl(component, new SlippageInfoDialogModule(), dialog);
  }
}
