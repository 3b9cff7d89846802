package com.veltero.app.dependencies.services;

import com.veltero.app.dependencies.scope.ServiceScope;

import injection.Injector;
import injection.InjectorFactory;

/**
 * Injector whose ServiceScope bindings are shared within one instance of it.
 */
@ServiceScope
public interface ServiceModule_PushService$PushServiceSubcomponent extends Injector {
  @Override
  void inject(Object instance);

  interface Factory extends InjectorFactory {
    @Override
    Injector create(Object instance);
  }
}
