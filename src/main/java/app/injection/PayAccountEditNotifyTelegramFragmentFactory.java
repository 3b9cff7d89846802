/*
 * Turns a PayAccountEditNotifyTelegramFragment into its subcomponent: create casts and null-checks
 * the instance, then passes the component, a new PayAccountEditNotifyTelegramModule and the
 * fragment to PayAccountEditNotifyTelegramFragmentSubcomponent.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditNotifyTelegramFragment;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramFragment;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import app.modules.PayAccountEditNotifyTelegramModule;

public final class PayAccountEditNotifyTelegramFragmentFactory
    implements FragmentModule_PayAccountEditNotifyTelegramFragment.PayAccountEditNotifyTelegramFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PayAccountEditNotifyTelegramFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    PayAccountEditNotifyTelegramFragment fragment = (PayAccountEditNotifyTelegramFragment) instance;
    // Null survives the cast above and is rejected here with NullPointerException, so the
    // subcomponent never receives a null fragment.
    Preconditions.checkNotNull(fragment);
    return new PayAccountEditNotifyTelegramFragmentSubcomponent(component, new PayAccountEditNotifyTelegramModule(), fragment);  }
}
