/*
 * Builds a subcomponent for one PayPaymentFragment from the app component, a fresh
 * PayPaymentFragmentModule and the fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayPaymentFragment;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import paymentmodule.PayPaymentFragmentModule;

public final class PayPaymentFragmentFactory
    implements FragmentModule_PayPaymentFragment.PayPaymentFragmentSubcomponent.Factory {
  /**
   * PayPaymentFragmentInjectorFactory creates this factory with component.appComponent, so every
   * subcomponent made here uses that component.
   */
  public final DaggerAppComponent component;

  public PayPaymentFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayPaymentFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException at the cast; null passes the cast and is then stopped
    // by checkNotNull.
    PayPaymentFragment fragment = (PayPaymentFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayPaymentFragmentSubcomponentImpl(component, new PayPaymentFragmentModule(), fragment);
  }
}
