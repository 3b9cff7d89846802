/*
 * Supplies WalletRepository objects from six providers: CloudAPI, ProtocolManager, CacheUseCase,
 * AppPreferences, WalletDbOperations and MainDatabaseHolder. Construction and create only store
 * them; each get resolves all six in that order and passes them to a new repository, so no
 * dependency is touched before the first get.
 */
package com.veltero.app.network.repositories;

import com.veltero.app.network.CloudAPI;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.usecases.cache.CacheUseCase;

import app.api.continuations.WalletDbOperations;

import app.balance.MainDatabaseHolder;

import app.prefs.AppPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<CloudAPI> cloudAPIProvider;

  private final Provider<ProtocolManager> protocolManagerProvider;

  private final Provider<CacheUseCase> cacheUseCaseProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the WalletDbOperations passed fifth to the constructor.
   */
  private final Provider<WalletDbOperations> accountRepositoryProvider;

  /**
   * Supplies the MainDatabaseHolder passed last to the constructor.
   */
  private final Provider<MainDatabaseHolder> tokenUseCaseProvider;

  /**
   * Parameters arrive in the same order the repository constructor expects them.
   */
  public WalletRepository_Factory(Provider<CloudAPI> cloudAPIProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<WalletDbOperations> accountRepositoryProvider,
      Provider<MainDatabaseHolder> tokenUseCaseProvider) {
    this.cloudAPIProvider = cloudAPIProvider;
    this.protocolManagerProvider = protocolManagerProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tokenUseCaseProvider = tokenUseCaseProvider;
  }

  @Override
  public WalletRepository get() {
    // Providers are queried left to right in constructor order; an exception from any one prevents
    // the later ones from being called and leaves no repository built.
    return newInstance(cloudAPIProvider.get(), protocolManagerProvider.get(), cacheUseCaseProvider.get(), preferencesProvider.get(), accountRepositoryProvider.get(), tokenUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it adds no caching.
   */
  public static WalletRepository_Factory create(Provider<CloudAPI> cloudAPIProvider,
      Provider<ProtocolManager> protocolManagerProvider,
      Provider<CacheUseCase> cacheUseCaseProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<WalletDbOperations> accountRepositoryProvider,
      Provider<MainDatabaseHolder> tokenUseCaseProvider) {
    return new WalletRepository_Factory(cloudAPIProvider, protocolManagerProvider, cacheUseCaseProvider, preferencesProvider, accountRepositoryProvider, tokenUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely; arguments are taken as given.
   */
  public static WalletRepository newInstance(CloudAPI cloudAPI, ProtocolManager protocolManager,
      CacheUseCase cacheUseCase, AppPreferences preferences,
      WalletDbOperations accountRepository, MainDatabaseHolder tokenUseCase) {
    return new WalletRepository(cloudAPI, protocolManager, cacheUseCase, preferences, accountRepository, tokenUseCase);
  }
}
