/*
 * Turns an object into an injector for a ChangeBepGasFragment. The object is cast, checked for
 * null, then wrapped in a ChangeBepGasFragmentInjector together with a new
 * ChangeBepGasFragmentModule and the held component.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeBepGasFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import transactionmodules.ChangeBepGasFragmentModule;

public final class ChangeBepGasFragmentFactory
    implements FragmentModule_ChangeBepGasFragmentFragment.ChangeBepGasFragmentSubcomponent.Factory {
  /**
   * ChangeBepGasFragmentInjectorFactory fills this with its own component's appComponent, on each
   * of its get calls.
   */
  public final DaggerAppComponent component;

  public ChangeBepGasFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ChangeBepGasFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ChangeBepGasFragment fragment = (ChangeBepGasFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new ChangeBepGasFragmentInjector(component, new ChangeBepGasFragmentModule(), fragment);
  }
}
