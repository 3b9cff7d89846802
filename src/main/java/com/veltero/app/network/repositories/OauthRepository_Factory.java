package com.veltero.app.network.repositories;

import com.veltero.app.network.OauthApi;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.usecases.cache.CacheUseCase;

import app.api.continuations.WalletDbOperations;

import app.prefs.AppPreferences;

import app.provider.ObjectSupplier;

import dagger.internal.Factory;

/**
 * Builds a new OauthRepository on every get(); any reuse depends on how the suppliers are scoped.
 */
public final class OauthRepository_Factory implements Factory<OauthRepository> {
  /**
   * WalletDbOperations is passed as the accountRepository argument. The names differ, but binding
   * goes by the type.
   */
  private final ObjectSupplier<WalletDbOperations> accountRepositoryProvider;

  private final ObjectSupplier<ProtocolManager> protocolManagerProvider;

  private final ObjectSupplier<CacheUseCase> cacheUseCaseProvider;

  private final ObjectSupplier<AppPreferences> preferencesProvider;

  private final ObjectSupplier<OauthApi> ouApiProvider;

  public OauthRepository_Factory(ObjectSupplier<WalletDbOperations> accountRepositoryProvider,
      ObjectSupplier<ProtocolManager> protocolManagerProvider,
      ObjectSupplier<CacheUseCase> cacheUseCaseProvider,
      ObjectSupplier<AppPreferences> preferencesProvider,
      ObjectSupplier<OauthApi> ouApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.protocolManagerProvider = protocolManagerProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.ouApiProvider = ouApiProvider;
  }

  @Override
  public OauthRepository get() {
    // The order follows the constructor: accounts, protocols, cache, preferences, then OauthApi.
    // All five types differ, so a swapped argument fails to compile.
    return newInstance(accountRepositoryProvider.get(), protocolManagerProvider.get(), cacheUseCaseProvider.get(), preferencesProvider.get(), ouApiProvider.get());
  }

  public static OauthRepository_Factory create(
      ObjectSupplier<WalletDbOperations> accountRepositoryProvider,
      ObjectSupplier<ProtocolManager> protocolManagerProvider,
      ObjectSupplier<CacheUseCase> cacheUseCaseProvider,
      ObjectSupplier<AppPreferences> preferencesProvider,
      ObjectSupplier<OauthApi> ouApiProvider) {
    return new OauthRepository_Factory(accountRepositoryProvider, protocolManagerProvider, cacheUseCaseProvider, preferencesProvider, ouApiProvider);
  }

  public static OauthRepository newInstance(WalletDbOperations accountRepository,
      ProtocolManager protocolManager, CacheUseCase cacheUseCase, AppPreferences preferences,
      OauthApi ouApi) {
    return new OauthRepository(accountRepository, protocolManager, cacheUseCase, preferences, ouApi);
  }
}
