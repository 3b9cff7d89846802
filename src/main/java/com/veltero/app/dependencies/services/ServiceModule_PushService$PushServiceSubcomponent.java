/*
 * Declares a service-scoped Dagger Android injector: its nested Factory builds one from the object
 * to inject, and inject then fills that object's fields.
 */
package com.veltero.app.dependencies.services;

import com.veltero.app.dependencies.scope.ServiceScope;

import dagger.android.AndroidInjector;

@ServiceScope
public interface ServiceModule_PushService$PushServiceSubcomponent extends AndroidInjector {
  @Override
  void inject(Object instance);

  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
  }
}
