/*
 * Builds the injector for a PayAccountEditNotifyEmailFragment; create validates the instance and
 * then wires a new PayAccountEditNotifyEmailModule together with the component held by this
 * factory.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyEmailFragment;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import paymodule.PayAccountEditNotifyEmailModule;

public final class PayAccountEditNotifyEmailFragmentFactory
    implements FragmentModule_PayAccountEditNotifyEmailFragment.PayAccountEditNotifyEmailFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayAccountEditNotifyEmailFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // A fragment of any other class fails here with ClassCastException, before the null check.
    PayAccountEditNotifyEmailFragment fragment = (PayAccountEditNotifyEmailFragment) instance;
    Preconditions.checkNotNull(fragment);
    // One module per call, so two fragments never share module state.
    return new PayAccountEditNotifyEmailFragmentInjector(component, new PayAccountEditNotifyEmailModule(), fragment);  }
}
