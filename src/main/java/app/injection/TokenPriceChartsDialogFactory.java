/*
 * Turns the object passed to create into an AndroidInjector for a TokenPriceChartsDialog: it casts
 * and null-checks it, then builds a TokenPriceChartsDialogSubcomponent from the component held
 * since construction, a new TokenPriceChartsDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TokenPriceChartsDialog;
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.modules.TokenPriceChartsDialogModule;

public final class TokenPriceChartsDialogFactory
    implements DialogModule_TokenPriceChartsDialog.TokenPriceChartsDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TokenPriceChartsDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TokenPriceChartsDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TokenPriceChartsDialog dialog = (TokenPriceChartsDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TokenPriceChartsDialogSubcomponent(component, new TokenPriceChartsDialogModule(), dialog);
  }
}
