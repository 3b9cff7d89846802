/*
 * Dagger factory that builds one of five types each time get is called: BalancesManager,
 * BalanceUpdater, SplashActivityViewModel, TokenDetailsViewModel or SwapCreateViewModel. The int
 * passed last to the constructor fixes that type for the factory's lifetime. The same eight
 * provider fields feed every type but play a different role in each, so a factory works only when
 * its providers were wired for its selector.
 */
package app.balances;

import app.balance.CustomTokenBalanceUseCase;
import app.balance.GasFeeSource;
import app.balance.MainDatabaseHolder;
import app.api.continuations.SeedRepository;
import app.api.continuations.TransactionRepository;
import app.api.continuations.WalletDbOperations;
import app.bridge.BridgeInteractor;
import app.di.AllowanceUseCase;
import app.di.ApproveUseCase;
import app.history.mapper.TransactionHistoryBuilder;
import app.prefs.AppPreferences;
import app.protocol.CacheCleanupUseCase;
import app.splash.DeepLinkUseCase;
import app.swap2.SwapDataFetcher;
import app.swap2.SwapTransactionBuilder;
import app.transactions.TransactionStatusHandler;
import app.transactions.TransactionSubmitter;
import app.wallet.network.NetworkTokenRepository;
import app.wallet.network.NetworkWalletLocalSource;
import app.wallet4.WalletRepository2;
import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.network.repositories.SwapRepository;
import com.veltero.app.network.repositories.TokenRepositories;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.ui.activity.splash.SplashActivityViewModel;
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

// Shared factory: the selector picks which object is built from the eight providers.
public final class ViewModelProvider2 implements Factory {
    /**
     * Values 0 to 3 pick a case; every other value, negative ones included, falls through to the
     * default branch.
     */
    public final int selector;
    /**
     * The field names match only the selector 0 wiring; for other selectors this provider supplies
     * MainDatabase, AppPreferences, TransactionHistoryBuilder or CacheUseCase.
     */
    public final Provider walletRepositoryProvider;
    public final Provider cacheUseCaseProvider;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;

    /**
     * Providers are stored as given with no null check; because every branch reads all eight, a
     * null provider surfaces as a NullPointerException on the first get call.
     */
    public ViewModelProvider2(Provider walletRepositoryProvider, Provider cacheUseCaseProvider, Provider providerD, Provider providerE,
            Provider providerF, Provider providerG, Provider providerH, Provider providerI, int selector) {
        this.selector = selector;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.cacheUseCaseProvider = cacheUseCaseProvider;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
        this.providerI = providerI;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Selector 0 reads all eight providers in declaration order; a provider bound to
                // the wrong type throws ClassCastException here rather than when the factory is
                // constructed.
                return new BalancesManager(
                    (WalletRepository) this.walletRepositoryProvider.get(), 
                    (CacheUseCase) this.cacheUseCaseProvider.get(), 
                    (ProtocolManager) this.providerD.get(), 
                    (NetworkTokenRepository) this.providerE.get(), 
                    (SwapRepository) this.providerF.get(), 
                    (MainDatabaseHolder) this.providerG.get(), 
                    (NetworkWalletLocalSource) this.providerH.get(), 
                    (CustomTokenBalanceUseCase) this.providerI.get());
            case 1:
                // Selector 1 uses the first slot for a MainDatabase but keeps CacheUseCase in the
                // second slot, as case 0 does.
                return new BalanceUpdater(
                    (MainDatabase) this.walletRepositoryProvider.get(), 
                    (CacheUseCase) this.cacheUseCaseProvider.get(), 
                    (TransactionSubmitter) this.providerD.get(), 
                    (WalletDbOperations) this.providerE.get(), 
                    (BridgeInteractor) this.providerF.get(), 
                    (ProtocolManager) this.providerG.get(), 
                    (NetworkWalletLocalSource) this.providerH.get(), 
                    (EmployerCompanyManager) this.providerI.get());
            case 2:
                // Selector 2 takes CacheUseCase from providerF, not from the second slot as cases
                // 0 and 1 do.
                return new SplashActivityViewModel(
                    (AppPreferences) this.walletRepositoryProvider.get(), 
                    (WalletDbOperations) this.cacheUseCaseProvider.get(), 
                    (SeedRepository) this.providerD.get(), 
                    (CacheCleanupUseCase) this.providerE.get(), 
                    (CacheUseCase) this.providerF.get(), 
                    (TransactionStatusHandler) this.providerG.get(), 
                    (WalletRepository2) this.providerH.get(), 
                    (DeepLinkUseCase) this.providerI.get());
            case 3:
                // Selector 3 needs a BalancesManager from providerF and a WalletViewModel from
                // providerH; BalancesManager is also the type that selector 0 builds.
                return new TokenDetailsViewModel(
                    (TransactionHistoryBuilder) this.walletRepositoryProvider.get(), 
                    (AppPreferences) this.cacheUseCaseProvider.get(), 
                    (CacheUseCase) this.providerD.get(), 
                    (GasFeeSource) this.providerE.get(), 
                    (BalancesManager) this.providerF.get(), 
                    (TokenRepositories) this.providerG.get(), 
                    (WalletViewModel) this.providerH.get(), 
                    (NetworkWalletLocalSource) this.providerI.get());
            // Reached for 4 and for any unlisted value, so a selector of 7 or -1 also yields
            // SwapCreateViewModel.
            default:
                // This branch takes CacheUseCase from the first provider and BalancesManager from
                // the second.
                return new SwapCreateViewModel(
                    (CacheUseCase) this.walletRepositoryProvider.get(), 
                    (BalancesManager) this.cacheUseCaseProvider.get(), 
                    (AllowanceUseCase) this.providerD.get(), 
                    (ApproveUseCase) this.providerE.get(), 
                    (SwapDataFetcher) this.providerF.get(), 
                    (SwapTransactionBuilder) this.providerG.get(), 
                    (TransactionRepository) this.providerH.get(), 
                    (NetworkWalletLocalSource) this.providerI.get());
        }
    }
}
