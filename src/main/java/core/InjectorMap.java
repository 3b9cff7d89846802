package core;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.Map;

/**
 * Injects an Android object through the injector factory registered for its class: the map holds,
 * for each class, a provider of that class's AndroidInjector.Factory. An object whose class has
 * no factory in the map makes inject throw IllegalArgumentException.
 */
public final class InjectorMap implements AndroidInjector<Object> {
  public final Map injectorFactories;

  private final DispatchingAndroidInjector<Object> dispatcher;

  @SuppressWarnings({"rawtypes", "unchecked"})
  public InjectorMap(Map injectorFactories) {
    this.injectorFactories = injectorFactories;
    this.dispatcher = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
  }

  @Override
  public void inject(Object instance) {
    dispatcher.inject(instance);
  }
}
