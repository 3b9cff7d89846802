/*
 * Supplies TronRepository objects, each built on get from a TronApi drawn from its single
 * provider.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.TronApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TronRepository_Factory implements Factory<TronRepository> {
  private final Provider<TronApi> tronApiProvider;

  public TronRepository_Factory(Provider<TronApi> tronApiProvider) {
    this.tronApiProvider = tronApiProvider;
  }

  /**
   * Every call returns a new TronRepository, and TronApi is resolved each time.
   */
  @Override
  public TronRepository get() {
    return newInstance(tronApiProvider.get());
  }

  public static TronRepository_Factory create(Provider tronApiProvider) {
    return new TronRepository_Factory(tronApiProvider);
  }

  /**
   * Direct construction for a caller holding a TronApi.
   */
  public static TronRepository newInstance(TronApi tronApi) {
    return new TronRepository(tronApi);
  }
}
