/*
 * Supplies PayrollRepository objects, pulling a PayrollApi and an OauthRepository from their
 * providers on each get and passing them to a new repository.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.PayrollApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayrollRepository_Factory implements Factory<PayrollRepository> {
  private final Provider<PayrollApi> payrollApiProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  public PayrollRepository_Factory(Provider<PayrollApi> payrollApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    this.payrollApiProvider = payrollApiProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  /**
   * Every call builds a new PayrollRepository; whether the OauthRepository is shared depends only
   * on how its provider is bound.
   */
  @Override
  public PayrollRepository get() {
    return newInstance(payrollApiProvider.get(), oauthRepositoryProvider.get());
  }

  public static PayrollRepository_Factory create(
      Provider payrollApiProvider,
      Provider<OauthRepository> oauthRepositoryProvider) {
    return new PayrollRepository_Factory(payrollApiProvider, oauthRepositoryProvider);
  }

  /**
   * Builds directly from ready values, bypassing both providers.
   */
  public static PayrollRepository newInstance(PayrollApi payrollApi,
      OauthRepository oauthRepository) {
    return new PayrollRepository(payrollApi, oauthRepository);
  }
}
