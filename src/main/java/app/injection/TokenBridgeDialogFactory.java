/*
 * Turns the object passed to create into an AndroidInjector for a TokenBridgeDialog: it casts and
 * null-checks it, then builds a TokenBridgeDialogSubcomponentImpl from the stored component, a new
 * TokenBridgeDialogModule and that dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TokenBridgeDialog;
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.TokenBridgeDialogModule;

public final class TokenBridgeDialogFactory
    implements DialogModule_TokenBridgeDialog.TokenBridgeDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TokenBridgeDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TokenBridgeDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below; an object of any other type throws
    // ClassCastException here.
    TokenBridgeDialog dialog = (TokenBridgeDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TokenBridgeDialogSubcomponentImpl(component, new TokenBridgeDialogModule(), dialog);
  }
}
