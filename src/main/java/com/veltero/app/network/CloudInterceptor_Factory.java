/*
 * Supplies CloudInterceptor objects to Dagger: it holds providers for a NetworkErrorManager and a
 * VersionInfo, and on each get it pulls one of each and passes them to the constructor.
 */
package com.veltero.app.network;

import app.balances.NetworkErrorManager;

import app.di.VersionInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CloudInterceptor_Factory implements Factory<CloudInterceptor> {
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  private final Provider<VersionInfo> headersUseCaseProvider;

  public CloudInterceptor_Factory(Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<VersionInfo> headersUseCaseProvider) {
    this.networkErrorManagerProvider = networkErrorManagerProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
  }

  /**
   * Returns a new CloudInterceptor per call; providers are queried left to right, so a failure in
   * the first skips the second.
   */
  @Override
  public CloudInterceptor get() {
    return newInstance(networkErrorManagerProvider.get(), headersUseCaseProvider.get());
  }

  public static CloudInterceptor_Factory create(
      Provider<NetworkErrorManager> networkErrorManagerProvider,
      Provider<VersionInfo> headersUseCaseProvider) {
    return new CloudInterceptor_Factory(networkErrorManagerProvider, headersUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both values.
   */
  public static CloudInterceptor newInstance(NetworkErrorManager networkErrorManager,
      VersionInfo headersUseCase) {
    return new CloudInterceptor(networkErrorManager, headersUseCase);
  }
}
