/*
 * Builds the injector for one AddNetworkFragment, pairing the component it holds with a new module
 * on each call.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_AddNetworkFragment;
import com.veltero.app.ui.fragment.network.AddNetworkFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodules.AddNetworkFragmentModule;

public final class AddNetworkFragmentFactory
    implements FragmentModule_AddNetworkFragment.AddNetworkFragmentSubcomponent.Factory {
  /**
   * Passed unchanged to every injector this factory creates.
   */
  public final DaggerAppComponent component;

  public AddNetworkFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new AddNetworkFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes the cast and is then
    // rejected by checkNotNull with NullPointerException.
    AddNetworkFragment fragment = (AddNetworkFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new AddNetworkFragmentInjector(component, new AddNetworkFragmentModule(), fragment);
  }
}
