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

/**
 * Builds WalletMainViewModel from ten providers. Field names do not describe what they supply; the
 * casts in get do.
 */
public final class WalletMainViewModelFactory implements dagger.internal.Factory {
    public final jm.a cacheUseCaseProvider;
    public final jm.a walletRepositoryProvider;
    public final jm.a balanceProvider;
    public final jm.a userProvider;
    public final jm.a transactionProvider;
    public final jm.a cardProvider;
    public final jm.a managerProvider;
    public final jm.a currencyProvider;
    public final jm.a paymentProvider;
    public final jm.a settingsProvider;

    public WalletMainViewModelFactory(jm.a cacheUseCase, jm.a walletRepository, jm.a balance, jm.a user, jm.a transaction, jm.a card, jm.a employeeCompanyViewModel, jm.a walletCreationUseCase, jm.a walletViewModel, jm.a networkWalletLocalSource) {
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
        CacheUseCase cacheUseCase = (CacheUseCase) cacheUseCaseProvider.get();
        AppPreferences walletRepository = (AppPreferences) walletRepositoryProvider.get();
        BalancesManager balance = (BalancesManager) balanceProvider.get();
        ExplorerLinks user = (ExplorerLinks) userProvider.get();
        TransactionHistoryBuilder transaction = (TransactionHistoryBuilder) transactionProvider.get();
        BridgeNetworkLoader card = (BridgeNetworkLoader) cardProvider.get();
        // Go by the casts: walletRepositoryProvider supplies AppPreferences, userProvider
        // ExplorerLinks and managerProvider EmployeeCompanyViewModel.
        com.veltero.app.managers.EmployeeCompanyViewModel employeeCompanyViewModel = (com.veltero.app.managers.EmployeeCompanyViewModel) managerProvider.get();
        WalletCreationUseCase walletCreationUseCase = (WalletCreationUseCase) currencyProvider.get();
        WalletViewModel walletViewModel = (WalletViewModel) paymentProvider.get();
        NetworkWalletLocalSource networkWalletLocalSource = (NetworkWalletLocalSource) settingsProvider.get();

        // The argument order must match the constructor exactly, because several of these values
        // come from untyped providers.
        WalletMainViewModel walletMainViewModel = new WalletMainViewModel(cacheUseCase, walletRepository, balance, user, transaction, card, employeeCompanyViewModel, walletCreationUseCase, walletViewModel, networkWalletLocalSource);
        return walletMainViewModel;
    }
}
