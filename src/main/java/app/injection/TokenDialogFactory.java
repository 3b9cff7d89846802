/*
 * Produces the injector for a TokenDialog by combining the stored component, a fresh
 * TokenDialogModule and the dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_TokenDialog;
import com.veltero.app.ui.dialogs.token.balance.TokenDialog;
import dagger.internal.Preconditions;
import dialogmodule.TokenDialogModule;
import dagger.android.AndroidInjector;

public final class TokenDialogFactory
    implements DialogModule_TokenDialog.TokenDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TokenDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Other types fail here with ClassCastException; null passes and fails at checkNotNull with
    // NullPointerException.
    TokenDialog dialog = (TokenDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new TokenDialogInjector(component, new TokenDialogModule(), dialog);  }
}
