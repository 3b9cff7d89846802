/*
 * Produces HistoryBep objects from the main database, a NetworkWalletLocalSource, an
 * ElectrumRequestManager and a BepHistoryUseCase. get pulls one value from each of the four stored
 * providers, casts it, and passes the results to newInstance in constructor order. HistoryBep is
 * itself one of the inputs the Bep20 factory requests, so building a Bep20 also runs this
 * factory's providers.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.room.MainDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.BepHistoryUseCase;

import app.wallet.network.NetworkWalletLocalSource;

public final class HistoryBep_Factory implements Factory {

    private final Provider mainDatabaseProvider;

    private final Provider networkWalletUseCaseProvider;

    private final Provider electrumRequestManagerProvider;

    private final Provider bepHistoryUseCaseProvider;

    public HistoryBep_Factory(Provider mainDatabaseProvider, Provider networkWalletUseCaseProvider, Provider electrumRequestManagerProvider, Provider bepHistoryUseCaseProvider) {
        this.mainDatabaseProvider = mainDatabaseProvider;
        this.networkWalletUseCaseProvider = networkWalletUseCaseProvider;
        this.electrumRequestManagerProvider = electrumRequestManagerProvider;
        this.bepHistoryUseCaseProvider = bepHistoryUseCaseProvider;
    }

    @Override
    public HistoryBep get() {
        // The casts check provider results only at run time. A provider bound to the wrong type
        // fails here with ClassCastException rather than at compile time, because the fields are
        // raw Provider.
        return newInstance((MainDatabase) mainDatabaseProvider.get(), (NetworkWalletLocalSource) networkWalletUseCaseProvider.get(), (ElectrumRequestManager) electrumRequestManagerProvider.get(), (BepHistoryUseCase) bepHistoryUseCaseProvider.get());
    }

    public static HistoryBep_Factory create(Provider mainDatabaseProvider, Provider networkWalletUseCaseProvider, Provider electrumRequestManagerProvider, Provider bepHistoryUseCaseProvider) {
        return new HistoryBep_Factory(mainDatabaseProvider, networkWalletUseCaseProvider, electrumRequestManagerProvider, bepHistoryUseCaseProvider);
    }

    /**
     * Direct construction path with the same argument order as get, usable without providers.
     */
    public static HistoryBep newInstance(MainDatabase mainDatabase, NetworkWalletLocalSource networkWalletUseCase, ElectrumRequestManager electrumRequestManager, BepHistoryUseCase bepHistoryUseCase) {
        return new HistoryBep(mainDatabase, networkWalletUseCase, electrumRequestManager, bepHistoryUseCase);
    }
}
