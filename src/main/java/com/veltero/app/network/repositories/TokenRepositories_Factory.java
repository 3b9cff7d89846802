/*
 * Supplies TokenRepositories objects, built on each get from a CoingeckoApi and a CacheUseCase
 * drawn from their providers.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.CoingeckoApi;
import com.veltero.app.usecases.cache.CacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositories_Factory implements Factory<TokenRepositories> {
  private final Provider<CoingeckoApi> coingeckoApiProvider;

  private final Provider<CacheUseCase> cacheUseCaseProvider;

  public TokenRepositories_Factory(Provider<CoingeckoApi> coingeckoApiProvider,
      Provider<CacheUseCase> cacheUseCaseProvider) {
    this.coingeckoApiProvider = coingeckoApiProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
  }

  /**
   * Queries the CoingeckoApi provider first, then CacheUseCase; a throw from the first means
   * CacheUseCase is never requested.
   */
  @Override
  public TokenRepositories get() {
    return newInstance(coingeckoApiProvider.get(), cacheUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves nothing.
   */
  public static TokenRepositories_Factory create(
      Provider coingeckoApiProvider,
      Provider<CacheUseCase> cacheUseCaseProvider) {
    return new TokenRepositories_Factory(coingeckoApiProvider, cacheUseCaseProvider);
  }

  /**
   * Direct construction from ready values, bypassing the providers.
   */
  public static TokenRepositories newInstance(CoingeckoApi coingeckoApi,
      CacheUseCase cacheUseCase) {
    return new TokenRepositories(coingeckoApi, cacheUseCase);
  }
}
