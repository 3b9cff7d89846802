/*
 * Builds the injector for one WebSignMessageDialog. create casts the object and rejects null, then
 * returns a WebSignMessageDialogSubcomponentImpl over the stored component, a fresh module and the
 * dialog.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_WebSignMessageDialog;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webdialogmodule.WebSignMessageDialogModule;

public final class WebSignMessageDialogFactory
    implements DialogModule_WebSignMessageDialog.WebSignMessageDialogSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WebSignMessageDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebSignMessageDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the check on the next line is what rejects it. Any object of
    // another type throws ClassCastException here.
    WebSignMessageDialog dialog = (WebSignMessageDialog) instance;
    Preconditions.checkNotNull(dialog);
    return new WebSignMessageDialogSubcomponentImpl(component, new WebSignMessageDialogModule(), dialog);
  }
}
