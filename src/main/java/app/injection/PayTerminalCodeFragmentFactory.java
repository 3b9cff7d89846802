/*
 * Wraps a PayTerminalCodeFragment in a PayTerminalCodeFragmentInjector, built from the app
 * component and a fresh PayTerminalCodeModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalCodeFragment;
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodules.PayTerminalCodeModule;

public final class PayTerminalCodeFragmentFactory
    implements FragmentModule_PayTerminalCodeFragment.PayTerminalCodeFragmentSubcomponent.Factory {
  /**
   * Given unchanged to every injector this factory builds, so all of them read from the same
   * component.
   */
  public final DaggerAppComponent component;

  public PayTerminalCodeFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayTerminalCodeModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Because the cast comes before checkNotNull, a wrong type throws ClassCastException, while
    // null passes the cast and then fails the null check.
    PayTerminalCodeFragment fragment = (PayTerminalCodeFragment) instance;
    Preconditions.checkNotNull(fragment);
    // Each call returns a new injector, even when the same fragment is passed more than once.
    return new PayTerminalCodeFragmentInjector(component, new PayTerminalCodeModule(), fragment);
  }
}
