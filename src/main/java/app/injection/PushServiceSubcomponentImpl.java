/*
 * Fills a PushService's fields: the constructor sets up a memoized provider for the notification
 * helper, and inject casts the instance, checks it for null, then assigns the helper plus two
 * values drawn from providers on the shared component.
 */
package app.injection;

import app.balances.NotificationHelper;
import app.balances.DialogViewModelFactory;
import com.veltero.app.dependencies.services.ServiceModule_PushService$PushServiceSubcomponent;
import com.veltero.app.receivers.PushService;
import dagger.internal.Preconditions;
import app.di.NotificationSettings;
import app.prefs.AppPreferences;
import javax.inject.Provider;
import app.transactions.TransactionStatusHandler;
import dagger.internal.DoubleCheck;

public final class PushServiceSubcomponentImpl implements ServiceModule_PushService$PushServiceSubcomponent {
  public final DaggerAppComponent component;

  /**
   * Wrapped by DoubleCheck, so one subcomponent hands the same NotificationHelper to every inject
   * call.
   */
  public final Provider notificationHelperProvider;

  public PushServiceSubcomponentImpl(DaggerAppComponent component) {
    this.component = component;
    // DoubleCheck defers building until the first get() and then returns the cached instance.
    notificationHelperProvider = DoubleCheck.provider(new DialogViewModelFactory(1));
  }

  @Override
  public final void inject(Object instance) {
    PushService service = (PushService) instance;
    AppPreferences appPreferences = (AppPreferences) component.contextProvider.get();
    // Fields are written only after this check, so a null service throws before any field is set.
    Preconditions.checkNotNull(service);
    service.notificationHelper = (NotificationHelper) notificationHelperProvider.get();
    service.transactionStatusHandler = (TransactionStatusHandler) component.balanceSourceProvider.get();
    service.notificationSettings = (NotificationSettings) component.walletDataProvider.get();
  }
}
