/*
 * Supplies Bep20 instances by resolving six dependencies from providers and handing them to the
 * Bep20 constructor. The providers are stored in constructor order and are read only when get
 * runs, so nothing is built until an instance is requested. The account provider yields
 * WalletDbOperations and the history repository provider yields DatabaseHolder, whatever the field
 * names suggest.
 */
package com.veltero.app.protocols.bitcoin;

import com.veltero.app.room.MainDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.continuations.WalletDbOperations;
import app.api.continuations.DatabaseHolder;

public final class Bep20_Factory implements Factory {

    private final Provider mainDatabaseProvider;

    private final Provider accountRepositoryProvider;

    private final Provider electrumRequestManagerProvider;

    private final Provider historyBepProvider;

    private final Provider sendBepProvider;

    private final Provider bepHistoryRepositoryProvider;

    public Bep20_Factory(Provider mainDatabaseProvider, Provider accountRepositoryProvider, Provider electrumRequestManagerProvider, Provider historyBepProvider, Provider sendBepProvider, Provider bepHistoryRepositoryProvider) {
        this.mainDatabaseProvider = mainDatabaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.electrumRequestManagerProvider = electrumRequestManagerProvider;
        this.historyBepProvider = historyBepProvider;
        this.sendBepProvider = sendBepProvider;
        this.bepHistoryRepositoryProvider = bepHistoryRepositoryProvider;
    }

    @Override
    public Bep20 get() {
        // The argument order must match newInstance and the Bep20 constructor. Because the fields
        // are raw Provider, wiring two providers to the wrong slots still compiles but throws
        // ClassCastException here. Java evaluates the arguments left to right, so the database is
        // resolved first and the history repository last.
        return newInstance((MainDatabase) mainDatabaseProvider.get(), (WalletDbOperations) accountRepositoryProvider.get(), (ElectrumRequestManager) electrumRequestManagerProvider.get(), (HistoryBep) historyBepProvider.get(), (SendBep) sendBepProvider.get(), (DatabaseHolder) bepHistoryRepositoryProvider.get());
    }

    public static Bep20_Factory create(Provider mainDatabaseProvider, Provider accountRepositoryProvider, Provider electrumRequestManagerProvider, Provider historyBepProvider, Provider sendBepProvider, Provider bepHistoryRepositoryProvider) {
        return new Bep20_Factory(mainDatabaseProvider, accountRepositoryProvider, electrumRequestManagerProvider, historyBepProvider, sendBepProvider, bepHistoryRepositoryProvider);
    }

    /**
     * Lets a caller build a Bep20 from ready objects without going through any provider, using the
     * same parameter order as get.
     */
    public static Bep20 newInstance(MainDatabase mainDatabase, WalletDbOperations accountRepository, ElectrumRequestManager electrumRequestManager, HistoryBep historyBep, SendBep sendBep, DatabaseHolder bepHistoryRepository) {
        return new Bep20(mainDatabase, accountRepository, electrumRequestManager, historyBep, sendBep, bepHistoryRepository);
    }
}
