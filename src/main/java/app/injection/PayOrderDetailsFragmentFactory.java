/*
 * Builds a PayOrderDetailsFragment subcomponent each time create is called, combining the app
 * component, a new PayOrderDetailsFragmentModule and the fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderDetailsFragment;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.paymodules.PayOrderDetailsFragmentModule;

public final class PayOrderDetailsFragmentFactory
    implements FragmentModule_PayOrderDetailsFragment.PayOrderDetailsFragmentSubcomponent.Factory {
  /**
   * PayOrderDetailsFragmentInjectorFactory builds this factory with component.appComponent, which
   * then goes to every subcomponent created here.
   */
  public final DaggerAppComponent component;

  public PayOrderDetailsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayOrderDetailsFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException at this cast; a null passes it and then fails at
    // checkNotNull with a NullPointerException.
    PayOrderDetailsFragment fragment = (PayOrderDetailsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new PayOrderDetailsFragmentSubcomponentImpl(component, new PayOrderDetailsFragmentModule(), fragment);
  }
}
