package app.injection;

import app.balances.NotificationHelper;
import balances.NotificationHelperFactory;
import com.veltero.app.dependencies.services.ServiceModule_PushService$PushServiceSubcomponent;
import com.veltero.app.receivers.PushService;
import dagger.internal.Preconditions;
import app.di.NotificationSettings;
import app.prefs.AppPreferences;
import javax.inject.Provider;
import app.transactions.TransactionStatusHandler;
import dagger.internal.DoubleCheck;

public final class PushServiceSubcomponentImpl implements ServiceModule_PushService$PushServiceSubcomponent {
  public final AppComponent2 component;

  public final Provider notificationHelperProvider;

  /**
   * The helper provider is built once here, so every inject call on this subcomponent draws from
   * the same provider.
   */
  public PushServiceSubcomponentImpl(AppComponent2 component) {
    this.component = component;
    notificationHelperProvider = DoubleCheck.provider(NotificationHelperFactory.INSTANCE);
  }

  /**
   * Overwrites the three dependency fields on the service; a non-PushService throws
   * ClassCastException, and null throws at the check.
   */
  @Override
  public final void inject(Object instance) {
    PushService service = (PushService) instance;
    AppPreferences appPreferences = (AppPreferences) component.contextProvider.get();
    Preconditions.checkNotNull(service);
    service.notificationHelper = (NotificationHelper) notificationHelperProvider.get();
    service.transactionStatusHandler = (TransactionStatusHandler) component.transactionStatusHandler.get();
    service.notificationSettings = (NotificationSettings) component.notificationSettings.get();
  }
}
