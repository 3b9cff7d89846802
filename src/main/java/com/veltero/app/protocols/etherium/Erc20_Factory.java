/*
 * Assembles Erc20 objects from five dependencies: a Web3jConnectManager, a WalletDbOperations, the
 * main database, a Swap1InchApi and a NetworkWalletLocalSource. The providers are captured at
 * construction, and each get resolves all five, casts them, and hands them to newInstance, which
 * calls the Erc20 constructor in the same order. create is the static counterpart of the
 * constructor.
 */
package com.veltero.app.protocols.etherium;

import com.veltero.app.network.Swap1InchApi;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.room.MainDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.continuations.WalletDbOperations;

import app.wallet.network.NetworkWalletLocalSource;

public final class Erc20_Factory implements Factory {

    private final Provider web3jConnectManagerProvider;

    private final Provider accountRepositoryProvider;

    private final Provider mainDatabaseProvider;

    private final Provider swap1InchApiProvider;

    private final Provider networkWalletUseCaseProvider;

    public Erc20_Factory(Provider web3jConnectManagerProvider, Provider accountRepositoryProvider, Provider mainDatabaseProvider, Provider swap1InchApiProvider, Provider networkWalletUseCaseProvider) {
        this.web3jConnectManagerProvider = web3jConnectManagerProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.mainDatabaseProvider = mainDatabaseProvider;
        this.swap1InchApiProvider = swap1InchApiProvider;
        this.networkWalletUseCaseProvider = networkWalletUseCaseProvider;
    }

    @Override
    public Erc20 get() {
        // Arguments are evaluated left to right, so the Web3jConnectManager is resolved first.
        // When its provider is the Web3jConnectManager factory, that object's two fields are
        // already injected before Erc20 sees it. A provider of the wrong type throws
        // ClassCastException at its cast.
        return newInstance((Web3jConnectManager) web3jConnectManagerProvider.get(), (WalletDbOperations) accountRepositoryProvider.get(), (MainDatabase) mainDatabaseProvider.get(), (Swap1InchApi) swap1InchApiProvider.get(), (NetworkWalletLocalSource) networkWalletUseCaseProvider.get());
    }

    public static Erc20_Factory create(Provider web3jConnectManagerProvider, Provider accountRepositoryProvider, Provider mainDatabaseProvider, Provider swap1InchApiProvider, Provider networkWalletUseCaseProvider) {
        return new Erc20_Factory(web3jConnectManagerProvider, accountRepositoryProvider, mainDatabaseProvider, swap1InchApiProvider, networkWalletUseCaseProvider);
    }

    /**
     * Builds an Erc20 directly from ready objects, in the same order get uses.
     */
    public static Erc20 newInstance(Web3jConnectManager web3jConnectManager, WalletDbOperations accountRepository, MainDatabase mainDatabase, Swap1InchApi swap1InchApi, NetworkWalletLocalSource networkWalletUseCase) {
        return new Erc20(web3jConnectManager, accountRepository, mainDatabase, swap1InchApi, networkWalletUseCase);
    }
}
