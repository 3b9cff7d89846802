/*
 * Dagger factory that builds a Trc20 from six injected dependencies held as raw Providers. The
 * constructor only stores them. get draws one value from each provider per call, casts it to the
 * type newInstance expects, and builds the Trc20 in constructor order.
 */
package com.veltero.app.protocols.tron;

import app.api.continuations.WalletDbOperations;
import javax.inject.Provider;
import app.wallet.RepositoryHolder;
import app.wallet.network.NetworkWalletLocalSource;

import com.veltero.app.network.CloudAPI;
import com.veltero.app.network.SwapSunSwapApi;
import com.veltero.app.room.MainDatabase;

import dagger.internal.Factory;

public final class Trc20_Factory implements Factory {
    private final Provider accountRepositoryProvider;

    private final Provider cloudAPIProvider;

    private final Provider mainDatabaseProvider;

    private final Provider networkWalletUseCaseProvider;

    private final Provider sunSwapApiProvider;

    private final Provider tronHistoryUseCaseProvider;

    /**
     * Parameter order differs from the field declaration order but matches the constructor's;
     * swapping two raw providers compiles yet throws ClassCastException in get.
     */
    public static Trc20_Factory create(Provider accountRepository, Provider mainDatabase, Provider tronHistoryUseCase, Provider networkWalletUseCase, Provider sunSwapApi, Provider cloudAPI) {
        return new Trc20_Factory(accountRepository, mainDatabase, tronHistoryUseCase, networkWalletUseCase, sunSwapApi, cloudAPI);
    }

    /**
     * Builds a Trc20 directly from ready instances, bypassing the providers.
     */
    public static Trc20 newInstance(WalletDbOperations accountRepository, MainDatabase mainDatabase, RepositoryHolder tronHistoryUseCase, NetworkWalletLocalSource networkWalletUseCase, SwapSunSwapApi sunSwapApi, CloudAPI cloudAPI) {
        return new Trc20(accountRepository, mainDatabase, tronHistoryUseCase, networkWalletUseCase, sunSwapApi, cloudAPI);
    }

    @Override
    public Trc20 get() {
        // A new Trc20 comes back per call; whether its dependencies are shared depends on the
        // scope of each provider.
        return newInstance((WalletDbOperations) accountRepositoryProvider.get(), (MainDatabase) mainDatabaseProvider.get(), (RepositoryHolder) tronHistoryUseCaseProvider.get(), (NetworkWalletLocalSource) networkWalletUseCaseProvider.get(), (SwapSunSwapApi) sunSwapApiProvider.get(), (CloudAPI) cloudAPIProvider.get());
    }

    public Trc20_Factory(Provider accountRepository, Provider mainDatabase, Provider tronHistoryUseCase, Provider networkWalletUseCase, Provider sunSwapApi, Provider cloudAPI) {
        this.accountRepositoryProvider = accountRepository;
        this.mainDatabaseProvider = mainDatabase;
        this.tronHistoryUseCaseProvider = tronHistoryUseCase;
        this.networkWalletUseCaseProvider = networkWalletUseCase;
        this.sunSwapApiProvider = sunSwapApi;
        this.cloudAPIProvider = cloudAPI;
    }
}
