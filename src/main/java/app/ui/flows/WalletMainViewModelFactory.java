/*
 * Dagger factory that builds a WalletMainViewModel from ten providers. The constructor keeps the
 * providers. Every get call takes one instance from each provider and passes them to a new view
 * model. Whether those instances are shared or fresh depends on how each provider is scoped, not
 * on this class.
 */
package app.ui.flows;

import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;

import app.balances.BalancesManager;
import app.balances.WalletViewModel;
import app.bridge.BridgeNetworkLoader;
import app.di.ExplorerLinks;
import app.history.mapper.TransactionHistoryBuilder;
import app.prefs.AppPreferences;
import app.protocol.WalletCreationUseCase;
import app.wallet.network.NetworkWalletLocalSource;
import javax.inject.Provider;

public final class WalletMainViewModelFactory implements dagger.internal.Factory {
    /**
     * The field names do not match the types that get casts their values to; the cast in get is
     * what counts, so check it before rewiring a provider.
     */
    public final Provider cacheUseCaseProvider;
    public final Provider walletRepositoryProvider;
    public final Provider balanceProvider;
    public final Provider userProvider;
    public final Provider transactionProvider;
    public final Provider cardProvider;
    public final Provider managerProvider;
    public final Provider currencyProvider;
    public final Provider paymentProvider;
    public final Provider settingsProvider;

    /**
     * Parameters are stored in the given order, and get passes the resulting values in that same
     * order to the view model constructor; reordering one side without the other mixes up the
     * dependencies.
     */
    public WalletMainViewModelFactory(Provider cacheUseCase, Provider walletRepository, Provider balance, Provider user, Provider transaction, Provider card, Provider employeeCompanyViewModel, Provider walletCreationUseCase, Provider walletViewModel, Provider networkWalletLocalSource) {
        this.cacheUseCaseProvider = cacheUseCase;
        this.walletRepositoryProvider = walletRepository;
        this.balanceProvider = balance;
        this.userProvider = user;
        this.transactionProvider = transaction;
        this.cardProvider = card;
        this.managerProvider = employeeCompanyViewModel;
        this.currencyProvider = walletCreationUseCase;
        this.paymentProvider = walletViewModel;
        this.settingsProvider = networkWalletLocalSource;
    }

    @Override
    public final Object get() {
        // Each cast fails with ClassCastException if a provider supplies another type. Providers
        // are called one by one in this fixed order.
        CacheUseCase cacheUseCase = (CacheUseCase) cacheUseCaseProvider.get();
        AppPreferences walletRepository = (AppPreferences) walletRepositoryProvider.get();
        BalancesManager balance = (BalancesManager) balanceProvider.get();
        ExplorerLinks user = (ExplorerLinks) userProvider.get();
        TransactionHistoryBuilder transaction = (TransactionHistoryBuilder) transactionProvider.get();
        BridgeNetworkLoader card = (BridgeNetworkLoader) cardProvider.get();
        com.veltero.app.managers.EmployeeCompanyViewModel employeeCompanyViewModel = (com.veltero.app.managers.EmployeeCompanyViewModel) managerProvider.get();
        WalletCreationUseCase walletCreationUseCase = (WalletCreationUseCase) currencyProvider.get();
        WalletViewModel walletViewModel = (WalletViewModel) paymentProvider.get();
        NetworkWalletLocalSource networkWalletLocalSource = (NetworkWalletLocalSource) settingsProvider.get();

        // A new view model is created on every call; this factory caches none.
        WalletMainViewModel walletMainViewModel = new WalletMainViewModel(cacheUseCase, walletRepository, balance, user, transaction, card, employeeCompanyViewModel, walletCreationUseCase, walletViewModel, networkWalletLocalSource);
        return walletMainViewModel;
    }
}
