/*
 * Makes the injector for a DialogFilterOperationFragment. The object is cast, checked for null,
 * then passed with the held component and a new DialogFilterOperationModule to
 * DialogFilterOperationSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterOperation;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.DialogFilterOperationModule;

public final class DialogFilterOperationFragmentFactory
    implements DialogModule_DialogFilterOperation.DialogFilterOperationSubcomponent.Factory {
  /**
   * The same component goes into every injector this factory creates.
   */
  public final DaggerAppComponent component;

  public DialogFilterOperationFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DialogFilterOperationModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    DialogFilterOperationFragment fragment = (DialogFilterOperationFragment) instance;
    // This check comes after the cast because casting null succeeds. Null is rejected here with a
    // NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new DialogFilterOperationSubcomponentImpl(component, new DialogFilterOperationModule(), fragment);
  }
}
