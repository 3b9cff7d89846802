/*
 * Builds DialogFilterNetworkSubcomponentImpl injectors for DialogFilterNetworkFragment. Each
 * create call casts the object, refuses null, and passes it on with the held component and a fresh
 * DialogFilterNetworkModule.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterNetwork;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.dialogmodules.DialogFilterNetworkModule;

public final class DialogFilterNetworkFragmentFactory
    implements DialogModule_DialogFilterNetwork.DialogFilterNetworkSubcomponent.Factory {
  /**
   * DialogFilterNetworkFragmentInjectorFactory sets this to its own component's appComponent.
   */
  public final DaggerAppComponent component;

  public DialogFilterNetworkFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new DialogFilterNetworkModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException here, before any module is made.
    DialogFilterNetworkFragment fragment = (DialogFilterNetworkFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new DialogFilterNetworkSubcomponentImpl(component, new DialogFilterNetworkModule(), fragment);
  }
}
