/*
 * Creates the injector for a ChangeErcGasFragment. create casts its argument, stops null, and
 * passes the fragment, a new ChangeErcGasFragmentModule and the held component to
 * ChangeErcGasFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeErcGasFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import transactionmodule.ChangeErcGasFragmentModule;

public final class ChangeErcGasFragmentFactory
    implements FragmentModule_ChangeErcGasFragmentFragment.ChangeErcGasFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public ChangeErcGasFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ChangeErcGasFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type fails here with ClassCastException. Null gets through the cast and is stopped
    // by the check below with a NullPointerException.
    ChangeErcGasFragment fragment = (ChangeErcGasFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new ChangeErcGasFragmentSubcomponentImpl(component, new ChangeErcGasFragmentModule(), fragment);
  }
}
