/*
 * Builds a MainActivityViewModel for Dagger from nine injected providers. Each get() call asks
 * every provider for a value, casts it to the type the view model's constructor expects, and
 * passes all nine in one fixed order. The field names don't match what the casts require:
 * feeProvider must supply a NetworkErrorManager, rateProvider a BridgeNetworkLoader,
 * sessionProvider NotificationSettings and swapProvider a WalletRepository2.
 */
package app.errors2;

import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.ui.activity.main.MainActivityViewModel;

import app.api.continuations.WalletDbOperations;
import app.balances.BalancesManager;
import app.balances.NetworkErrorManager;
import app.balances.WalletViewModel;
import app.bridge.BridgeNetworkLoader;
import app.di.NotificationSettings;
import app.di.VersionChecker;
import javax.inject.Provider;
import app.wallet4.WalletRepository2;

import dagger.internal.Factory;

public final class MainActivityViewModelFactory implements Factory {
    public final Provider feeProvider;
    public final Provider rateProvider;
    public final Provider swapProvider;
    public final Provider paymentProvider;
    public final Provider sessionProvider;
    public final Provider uiSettingsProvider;
    public final Provider walletProvider;
    public final Provider walletRepositoryProvider;
    public final Provider balanceProvider;

    /**
     * Callers must pass the providers in this parameter order, not the field order above. This is
     * also the order in which get() feeds the view-model constructor.
     */
    public MainActivityViewModelFactory (
        Provider uiSettingsProvider,
        Provider walletProvider,
        Provider walletRepositoryProvider,
        Provider feeProvider,
        Provider balanceProvider,
        Provider paymentProvider,
        Provider rateProvider,
        Provider sessionProvider,
        Provider swapProvider
    ) {
        this.uiSettingsProvider = uiSettingsProvider;
        this.walletProvider = walletProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.feeProvider = feeProvider;
        this.balanceProvider = balanceProvider;
        this.paymentProvider = paymentProvider;
        this.rateProvider = rateProvider;
        this.sessionProvider = sessionProvider;
        this.swapProvider = swapProvider;
    }

    /**
     * Each call asks all nine providers once. Whether two view models share a dependency depends
     * on each provider's scope. A provider that yields the wrong type makes its cast throw
     * ClassCastException before any view model is built.
     */
    @Override
    public final Object get() {
        VersionChecker versionChecker = (VersionChecker) this.uiSettingsProvider.get();
        WalletDbOperations walletDbOperations = (WalletDbOperations) this.walletProvider.get();
        WalletRepository walletRepository = (WalletRepository) this.walletRepositoryProvider.get();
        NetworkErrorManager networkErrorManager = (NetworkErrorManager) this.feeProvider.get();
        BalancesManager balancesManager = (BalancesManager) this.balanceProvider.get();
        WalletViewModel walletViewModel = (WalletViewModel) this.paymentProvider.get();
        BridgeNetworkLoader bridgeNetworkLoader = (BridgeNetworkLoader) this.rateProvider.get();
        NotificationSettings notificationSettings = (NotificationSettings) this.sessionProvider.get();
        WalletRepository2 walletRepository2 = (WalletRepository2) this.swapProvider.get();

        // The arguments must stay in the constructor's parameter order. Several of them are plain
        // Object providers, so a swap would only surface at run time.
        MainActivityViewModel viewModel = new MainActivityViewModel(
            versionChecker,
            walletDbOperations,
            walletRepository,
            networkErrorManager,
            balancesManager,
            walletViewModel,
            bridgeNetworkLoader,
            notificationSettings,
            walletRepository2
        );

        return viewModel;
    }
}
