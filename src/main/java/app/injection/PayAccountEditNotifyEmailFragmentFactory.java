package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyEmailFragment$PayAccountEditNotifyEmailFragmentSubcomponent;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import payaccount.PayAccountEditNotifyEmailModule;

public final class PayAccountEditNotifyEmailFragmentFactory
    implements FragmentModule_PayAccountEditNotifyEmailFragment$PayAccountEditNotifyEmailFragmentSubcomponent.Factory {
  public final AppComponent2 component;

  public PayAccountEditNotifyEmailFragmentFactory(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Returns a new injector holding this fragment, a fresh PayAccountEditNotifyEmailModule and this
   * factory's component; other instance types throw ClassCastException.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    PayAccountEditNotifyEmailFragment fragment = (PayAccountEditNotifyEmailFragment) instance;
    // A null fragment passes the cast and is rejected here.
    Preconditions.checkNotNull(fragment);
    return new PayAccountEditNotifyEmailFragmentInjector(component, new PayAccountEditNotifyEmailModule(), fragment);  }
}
