/*
 * Supplies OauthRepository objects from five providers: WalletDbOperations, ProtocolManager,
 * CacheUseCase, AppPreferences and OauthApi. Each get resolves all five and builds a new
 * repository, while create and the constructor only store providers, so nothing is resolved until
 * the first get.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.OauthApi;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.usecases.cache.CacheUseCase;

import app.api.continuations.WalletDbOperations;

import app.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OauthRepository_Factory implements Factory<OauthRepository> {
  private final Provider<WalletDbOperations> accountRepositoryProvider;

  private final Provider<ProtocolManager> protocolManagerProvider;

  private final Provider<CacheUseCase> cacheUseCaseProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the OauthApi passed last to the constructor.
   */
  private final Provider<OauthApi> ouApiProvider;

  /**
   * Keeps providers unresolved, so building the factory creates none of the five dependencies.
   */
  public OauthRepository_Factory(Provider<WalletDbOperations> accountRepositoryProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OauthApi> ouApiProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.protocolManagerProvider = protocolManagerProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.ouApiProvider = ouApiProvider;
  }

  @Override
  public OauthRepository get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order,
    // and an exception from one stops the later ones and leaves no repository built.
    return newInstance(accountRepositoryProvider.get(), protocolManagerProvider.get(), cacheUseCaseProvider.get(), preferencesProvider.get(), ouApiProvider.get());
  }

  public static OauthRepository_Factory create(
      Provider<WalletDbOperations> accountRepositoryProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OauthApi> ouApiProvider) {
    return new OauthRepository_Factory(accountRepositoryProvider, protocolManagerProvider, cacheUseCaseProvider, preferencesProvider, ouApiProvider);
  }

  /**
   * Bypasses the providers; arguments must follow the constructor order shown.
   */
  public static OauthRepository newInstance(WalletDbOperations accountRepository,
      ProtocolManager protocolManager, CacheUseCase cacheUseCase, AppPreferences preferences,
      OauthApi ouApi) {
    return new OauthRepository(accountRepository, protocolManager, cacheUseCase, preferences, ouApi);
  }
}
