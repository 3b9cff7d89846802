/*
 * Wraps a PayAccountEditNameFragment in a PayAccountEditNameFragmentInjector, together with the
 * app component and a new PayAccountEditNameModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNameFragment;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodule.PayAccountEditNameModule;

public final class PayAccountEditNameFragmentFactory
    implements FragmentModule_PayAccountEditNameFragment.PayAccountEditNameFragmentSubcomponent.Factory {
  /**
   * Set by PayAccountEditNameFragmentInjectorFactory to component.appComponent, and passed
   * unchanged to every injector built here.
   */
  public final DaggerAppComponent component;

  public PayAccountEditNameFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayAccountEditNameModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // The cast rejects other types with ClassCastException; null passes it, so checkNotNull is
    // what stops a missing fragment.
    PayAccountEditNameFragment fragment = (PayAccountEditNameFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayAccountEditNameFragmentInjector(component, new PayAccountEditNameModule(), fragment);
  }
}
