/*
 * Wraps a PayAccountCreateFragment in a PayAccountCreateFragmentInjector built on the app
 * component and a fresh PayAccountCreateFragmentModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountCreateFragment;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymodules.PayAccountCreateFragmentModule;

public final class PayAccountCreateFragmentFactory
    implements FragmentModule_PayAccountCreateFragment.PayAccountCreateFragmentSubcomponent.Factory {
  /**
   * PayAccountCreateFragmentInjectorFactory creates this factory with component.appComponent, so
   * every injector it builds shares that component.
   */
  public final DaggerAppComponent component;

  public PayAccountCreateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayAccountCreateFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A non-matching type throws ClassCastException at the cast, before the null check; a null
    // instance passes the cast and then fails in checkNotNull.
    PayAccountCreateFragment fragment = (PayAccountCreateFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayAccountCreateFragmentInjector(component, new PayAccountCreateFragmentModule(), fragment);
  }
}
