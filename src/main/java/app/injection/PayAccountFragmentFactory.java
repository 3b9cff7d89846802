/*
 * Wraps a PayAccountFragment in a PayAccountFragmentInjector on each create call, with a new
 * PayAccountModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountFragment;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import pay.PayAccountModule;

public final class PayAccountFragmentFactory
    implements FragmentModule_PayAccountFragment.PayAccountFragmentSubcomponent.Factory {
  /**
   * PayAccountFragmentInjectorFactory supplies component.appComponent here, and all injectors
   * built by this factory share it.
   */
  public final DaggerAppComponent component;

  public PayAccountFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayAccountModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Wrong types fail at this cast with ClassCastException; null passes it and then fails in
    // checkNotNull.
    PayAccountFragment fragment = (PayAccountFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayAccountFragmentInjector(component, new PayAccountModule(), fragment);
  }
}
