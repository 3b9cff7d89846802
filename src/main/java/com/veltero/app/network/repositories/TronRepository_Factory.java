package com.veltero.app.network.repositories;

import com.veltero.app.network.TronApi;

import dagger.internal.Factory;

import app.provider.ObjectSupplier;

/**
 * Takes one TronApi and returns a new TronRepository on each get(), with no caching here.
 */
public final class TronRepository_Factory implements Factory<TronRepository> {
  private final ObjectSupplier<TronApi> tronApiProvider;

  public TronRepository_Factory(ObjectSupplier<TronApi> tronApiProvider) {
    this.tronApiProvider = tronApiProvider;
  }

  @Override
  public TronRepository get() {
    return newInstance(tronApiProvider.get());
  }

  /**
   * Each call to create() returns a distinct factory.
   */
  public static TronRepository_Factory create(ObjectSupplier<TronApi> tronApiProvider) {
    return new TronRepository_Factory(tronApiProvider);
  }

  public static TronRepository newInstance(TronApi tronApi) {
    return new TronRepository(tronApi);
  }
}
