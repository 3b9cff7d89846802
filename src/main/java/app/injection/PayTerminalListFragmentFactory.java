/*
 * Builds a PayTerminalListFragment subcomponent from the app component, a fresh
 * PayTerminalListFragmentModule and the given fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalListFragment;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodule.PayTerminalListFragmentModule;

public final class PayTerminalListFragmentFactory
    implements FragmentModule_PayTerminalListFragment.PayTerminalListFragmentSubcomponent.Factory {
  /**
   * Handed unchanged to each subcomponent built here, so all of them read from one component.
   */
  public final DaggerAppComponent component;

  public PayTerminalListFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayTerminalListFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException at the cast; null gets past the cast and is rejected
    // by checkNotNull with a NullPointerException.
    PayTerminalListFragment fragment = (PayTerminalListFragment) instance;
    Preconditions.checkNotNull(fragment);
    // A new subcomponent is returned on every call, even for a fragment passed before.
    return new PayTerminalListFragmentSubcomponentImpl(component, new PayTerminalListFragmentModule(), fragment);
  }
}
