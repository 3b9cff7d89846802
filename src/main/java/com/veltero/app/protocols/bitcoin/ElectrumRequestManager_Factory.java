/*
 * Creates ElectrumRequestManager objects from three providers: a CacheUseCase, a
 * NetworkWalletLocalSource kept in networkWalletUseCaseProvider, and a BepHistoryUseCase. get
 * resolves them in that order and forwards them to newInstance, which calls the constructor, and
 * create is the static way to capture the providers.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.usecases.cache.CacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.BepHistoryUseCase;

import app.wallet.network.NetworkWalletLocalSource;

public final class ElectrumRequestManager_Factory implements Factory {

    private final Provider cacheUseCaseProvider;

    private final Provider networkWalletUseCaseProvider;

    private final Provider bepHistoryUseCaseProvider;

    public ElectrumRequestManager_Factory(Provider cacheUseCaseProvider, Provider networkWalletUseCaseProvider, Provider bepHistoryUseCaseProvider) {
        this.cacheUseCaseProvider = cacheUseCaseProvider;
        this.networkWalletUseCaseProvider = networkWalletUseCaseProvider;
        this.bepHistoryUseCaseProvider = bepHistoryUseCaseProvider;
    }

    @Override
    public ElectrumRequestManager get() {
        // The Bep20, HistoryBep and SendBep factories also consume this type. This factory keeps
        // no instance, so each get yields a new manager, and any sharing among those consumers has
        // to come from whatever wraps this factory.
        return newInstance((CacheUseCase) cacheUseCaseProvider.get(), (NetworkWalletLocalSource) networkWalletUseCaseProvider.get(), (BepHistoryUseCase) bepHistoryUseCaseProvider.get());
    }

    public static ElectrumRequestManager_Factory create(Provider cacheUseCaseProvider, Provider networkWalletUseCaseProvider, Provider bepHistoryUseCaseProvider) {
        return new ElectrumRequestManager_Factory(cacheUseCaseProvider, networkWalletUseCaseProvider, bepHistoryUseCaseProvider);
    }

    public static ElectrumRequestManager newInstance(CacheUseCase cacheUseCase, NetworkWalletLocalSource networkWalletUseCase, BepHistoryUseCase bepHistoryUseCase) {
        return new ElectrumRequestManager(cacheUseCase, networkWalletUseCase, bepHistoryUseCase);
    }
}
