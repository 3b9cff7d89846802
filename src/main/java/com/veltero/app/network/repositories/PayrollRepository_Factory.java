package com.veltero.app.network.repositories;

import com.veltero.app.network.PayrollApi;

import dagger.internal.Factory;

import app.provider.ObjectSupplier;

/**
 * Same shape as the pay factory: one new PayrollRepository per get(), built over PayrollApi and
 * OauthRepository.
 */
public final class PayrollRepository_Factory implements Factory<PayrollRepository> {
  private final ObjectSupplier<PayrollApi> payrollApiProvider;

  private final ObjectSupplier<OauthRepository> oauthRepositoryProvider;

  public PayrollRepository_Factory(ObjectSupplier<PayrollApi> payrollApiProvider,
      ObjectSupplier<OauthRepository> oauthRepositoryProvider) {
    this.payrollApiProvider = payrollApiProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
  }

  @Override
  public PayrollRepository get() {
    // Both suppliers are queried on each call, in constructor order.
    return newInstance(payrollApiProvider.get(), oauthRepositoryProvider.get());
  }

  public static PayrollRepository_Factory create(
      ObjectSupplier<PayrollApi> payrollApiProvider,
      ObjectSupplier<OauthRepository> oauthRepositoryProvider) {
    return new PayrollRepository_Factory(payrollApiProvider, oauthRepositoryProvider);
  }

  /**
   * Direct construction path that skips the suppliers.
   */
  public static PayrollRepository newInstance(PayrollApi payrollApi,
      OauthRepository oauthRepository) {
    return new PayrollRepository(payrollApi, oauthRepository);
  }
}
