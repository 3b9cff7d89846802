/*
 * Dagger factory that builds a Sol20 from seven injected dependencies, each held as a raw
 * Provider. create and the constructor only store the providers. get asks every provider for a
 * value on each call and passes the values to newInstance, which calls the Sol20 constructor in
 * the same argument order.
 */
package com.veltero.app.protocols.solana;

import app.api.continuations.WalletDbOperations;
import app.balance.MainDatabaseHolder;
import javax.inject.Provider;
import app.wallet.network.NetworkWalletLocalSource;

import com.veltero.app.network.SolSwapApi;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.usecases.cache.CacheUseCase;

import dagger.internal.Factory;

public final class Sol20_Factory implements Factory {
    private final Provider accountRepositoryProvider;

    private final Provider cacheUseCaseProvider;

    private final Provider clientProvider;

    private final Provider mainDatabaseProvider;

    private final Provider networkWalletUseCaseProvider;

    private final Provider solSwapApiProvider;

    private final Provider tokenDataUseCaseProvider;

    /**
     * Argument order must match the constructor's. All parameters are raw Provider, so swapping
     * two compiles but fails with ClassCastException when get casts the results.
     */
    public static Sol20_Factory create(Provider cacheUseCase, Provider accountRepository, Provider mainDatabase, Provider networkWalletUseCase, Provider tokenDataUseCase, Provider client, Provider solSwapApi) {
        return new Sol20_Factory(cacheUseCase, accountRepository, mainDatabase, networkWalletUseCase, tokenDataUseCase, client, solSwapApi);
    }

    /**
     * Builds a Sol20 directly from ready instances, without going through the providers.
     */
    public static Sol20 newInstance(CacheUseCase cacheUseCase, WalletDbOperations accountRepository, MainDatabase mainDatabase, NetworkWalletLocalSource networkWalletUseCase, MainDatabaseHolder tokenDataUseCase, SolClient client, SolSwapApi solSwapApi) {
        return new Sol20(cacheUseCase, accountRepository, mainDatabase, networkWalletUseCase, tokenDataUseCase, client, solSwapApi);
    }

    @Override
    public Sol20 get() {
        // Each call yields a new Sol20; whether its dependencies are shared between instances
        // depends on how the supplied providers are scoped.
        return newInstance((CacheUseCase) cacheUseCaseProvider.get(), (WalletDbOperations) accountRepositoryProvider.get(), (MainDatabase) mainDatabaseProvider.get(), (NetworkWalletLocalSource) networkWalletUseCaseProvider.get(), (MainDatabaseHolder) tokenDataUseCaseProvider.get(), (SolClient) clientProvider.get(), (SolSwapApi) solSwapApiProvider.get());
    }

    public Sol20_Factory(Provider cacheUseCase, Provider accountRepository, Provider mainDatabase, Provider networkWalletUseCase, Provider tokenDataUseCase, Provider client, Provider solSwapApi) {
        this.cacheUseCaseProvider = cacheUseCase;
        this.accountRepositoryProvider = accountRepository;
        this.mainDatabaseProvider = mainDatabase;
        this.networkWalletUseCaseProvider = networkWalletUseCase;
        this.tokenDataUseCaseProvider = tokenDataUseCase;
        this.clientProvider = client;
        this.solSwapApiProvider = solSwapApi;
    }
}
