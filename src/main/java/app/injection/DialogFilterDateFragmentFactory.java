/*
 * Creates the injector for one DialogFilterDateFragment. create casts the object, checks it
 * against null, and wraps it in DialogFilterDateSubcomponentImpl with the held component and a new
 * DialogFilterDateModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterDate;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodules.DialogFilterDateModule;

public final class DialogFilterDateFragmentFactory
    implements DialogModule_DialogFilterDate.DialogFilterDateSubcomponent.Factory {
  /**
   * Supplied by DialogFilterDateFragmentInjectorFactory as its component's appComponent.
   */
  public final DaggerAppComponent component;

  public DialogFilterDateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DialogFilterDateModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    DialogFilterDateFragment fragment = (DialogFilterDateFragment) instance;
    // Null gets past the cast, so this check is where it fails.
    Preconditions.checkNotNull(fragment);
    return new DialogFilterDateSubcomponentImpl(component, new DialogFilterDateModule(), fragment);
  }
}
