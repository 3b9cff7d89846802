/*
 * Supplies PayRepository objects, pulling a PayApi and an OauthRepository from their providers on
 * each get and passing them to a new repository.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.PayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRepository_Factory implements Factory<PayRepository> {
  private final Provider<PayApi> payApiProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  public PayRepository_Factory(Provider<PayApi> payApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    this.payApiProvider = payApiProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  /**
   * No caching here: any sharing of the OauthRepository depends on how its provider is bound.
   */
  @Override
  public PayRepository get() {
    return newInstance(payApiProvider.get(), oauthRepositoryProvider.get());
  }

  public static PayRepository_Factory create(Provider payApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    return new PayRepository_Factory(payApiProvider, oauthRepositoryProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static PayRepository newInstance(PayApi payApi, OauthRepository oauthRepository) {
    return new PayRepository(payApi, oauthRepository);
  }
}
