/*
 * Builds a PushServiceSubcomponentImpl for a PushService after checking the instance; the
 * subcomponent receives only the component, so the service must be handed to its inject method.
 */
package app.injection;

import com.veltero.app.dependencies.services.ServiceModule_PushService$PushServiceSubcomponent;
import com.veltero.app.receivers.PushService;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class PushServiceFactory implements ServiceModule_PushService$PushServiceSubcomponent.Factory {
  public final DaggerAppComponent component;

  public PushServiceFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // The cast rejects other types and the check rejects null, yet the checked service goes
    // nowhere from here.
    Preconditions.checkNotNull((PushService) instance);
    return new PushServiceSubcomponentImpl(component);  }
}
