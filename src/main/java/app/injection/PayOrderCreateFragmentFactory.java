/*
 * Builds a PayOrderCreateFragment subcomponent from the app component, a fresh
 * PayOrderCreateFragmentModule and the given fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderCreateFragment;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.paymodules.PayOrderCreateFragmentModule;

public final class PayOrderCreateFragmentFactory
    implements FragmentModule_PayOrderCreateFragment.PayOrderCreateFragmentSubcomponent.Factory {
  /**
   * PayOrderCreateFragmentInjectorFactory passes component.appComponent here, so each subcomponent
   * from this factory shares that one component.
   */
  public final DaggerAppComponent component;

  public PayOrderCreateFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayOrderCreateFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Another type throws ClassCastException at this cast; null survives the cast and is rejected
    // by checkNotNull on the next line.
    PayOrderCreateFragment fragment = (PayOrderCreateFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayOrderCreateFragmentSubcomponentImpl(component, new PayOrderCreateFragmentModule(), fragment);
  }
}
