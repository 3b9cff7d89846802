/*
 * Builds a DialogFilterTokenFragmentInjector for a DialogFilterTokenFragment after casting and
 * null-checking the object. That injector fetches the view model for the dialog stored here and
 * sets a new TokenFilterAdapter on each inject.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterTokenFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.DialogFilterTokenModule;

public final class DialogFilterTokenFragmentFactory
    implements DialogModule_DialogFilterTokenFragment.DialogFilterTokenFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public DialogFilterTokenFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DialogFilterTokenModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    DialogFilterTokenFragment dialog = (DialogFilterTokenFragment) instance;
    Preconditions.checkNotNull(dialog);
    // The dialog passed here owns the view model, even if inject is later called with another
    // instance.
    return new DialogFilterTokenFragmentInjector(component, new DialogFilterTokenModule(), dialog);
  }
}
