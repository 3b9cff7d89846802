package com.veltero.app.application;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import app.http.CacheModule;
import app.injection.DaggerAppComponent;
import app.injection.DatabaseModule;
import app.json.AppConfigHelper;
import app.wallet4.WalletConnectSetup;
import app.wallet4.WalletRepository2;
import core.CoreModule;
import core.InjectorMap;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the component and lets it inject this instance. Activities, fragments,
 * dialogs and PushService inject themselves through androidInjector(), which dispatches on their
 * class through injectorMap.
 */
public class VelteroApplication extends Application implements HasAndroidInjector {
  /** Set by the component's inject. */
  public InjectorMap injectorMap;

  /** Set by the component's inject. */
  public WalletRepository2 walletConnectManager;

  @Override
  public void onCreate() {
    super.onCreate();
    FirebaseApp.initializeApp(this);
    WalletConnectSetup.initialize(this);
    DaggerAppComponent component =
        new DaggerAppComponent(
            new CacheModule(), new AppConfigHelper(0), new DatabaseModule(), new CoreModule(), this);
    component.inject(this);
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return injectorMap;
  }
}
