/*
 * Supplies BridgeRepository objects: the factory keeps providers for an OauthRepository, an
 * ApolloClient and a VersionInfo, and each get draws a value from every provider and constructs a
 * new repository from them.
 */
package com.veltero.app.network.repositories;

import com.apollographql.apollo3.ApolloClient;

import app.di.VersionInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BridgeRepository_Factory implements Factory<BridgeRepository> {
  private final Provider<OauthRepository> oauthRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<VersionInfo> headersUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory never
   * triggers construction of its dependencies.
   */
  public BridgeRepository_Factory(Provider<OauthRepository> oauthRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<VersionInfo> headersUseCaseProvider) {
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
  }

  @Override
  public BridgeRepository get() {
    // Argument order must match BridgeRepository's constructor: OauthRepository, then ApolloClient, then
    // VersionInfo.
    return newInstance(oauthRepositoryProvider.get(), apolloClientProvider.get(), headersUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching.
   */
  public static BridgeRepository_Factory create(
      Provider<OauthRepository> oauthRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<VersionInfo> headersUseCaseProvider) {
    return new BridgeRepository_Factory(oauthRepositoryProvider, apolloClientProvider, headersUseCaseProvider);
  }

  /**
   * Constructs directly from already resolved values, skipping the providers.
   */
  public static BridgeRepository newInstance(OauthRepository oauthRepository,
      ApolloClient apolloClient, VersionInfo headersUseCase) {
    return new BridgeRepository(oauthRepository, apolloClient, headersUseCase);
  }
}
