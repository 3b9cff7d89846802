/*
 * Builds the injector for one WebRequestDialog. create casts the object and rejects null, then
 * returns a WebRequestDialogInjector over the stored component, a fresh module and the dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_WebRequestDialog;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webmodules.WebRequestDialogModule;

public final class WebRequestDialogFactory
    implements DialogModule_WebRequestDialog.WebRequestDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WebRequestDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebRequestDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line rejects it. Any other type throws ClassCastException
    // here.
    WebRequestDialog dialog = (WebRequestDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new WebRequestDialogInjector(component, new WebRequestDialogModule(), dialog);
  }
}
