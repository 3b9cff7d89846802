/*
 * Dagger factory that builds one of eight view models or use cases, chosen by an integer fixed at
 * construction, from five providers whose meaning changes with that integer. Each get call reads
 * all five providers once, first to fifth, casts the results and constructs a new object.
 */
package app.ui.tokenadd;

import app.balance.CustomTokenBalanceUseCase;
import app.balance.GasFeeSource;
import app.balances.BalancesManager;
import app.di.NotificationSettings;
import app.di.ProtocolUseCase;
import app.api.continuations.SeedRepository;
import app.api.continuations.WalletDbOperations;
import app.prefs.AppPreferences;
import app.protocol.CacheCleanupUseCase;
import app.protocol.SeedIdResolver;
import app.protocol.WalletCreationUseCase;
import app.transactions.TransactionSubmitter;
import app.wallet.network.NetworkWalletLocalSource;
import app.wallet4.WalletRepository2;

import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.network.entity.transactions.GasDataHelper;
import com.veltero.app.network.repositories.SwapRepository;
import com.veltero.app.network.repositories.TokenRepositories;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

// Creates the instance selected by providerId from the five injected providers.
public final class ViewModelProviderFactory implements Factory {
    /**
     * Selects the branch in get. Any value other than 0 to 6, negatives included, selects the
     * default branch.
     */
    public final int providerId;
    /**
     * The type this slot yields depends on providerId: a BalancesManager for id 0 but a
     * WalletRepository for id 6, so each provider set is tied to its id.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * providerId comes last although it is stored first, and the five providers map to first
     * through fifth in argument order.
     */
    public ViewModelProviderFactory(Provider objectSupplier, Provider objectSupplier2, Provider objectSupplier3, Provider objectSupplier4, Provider objectSupplier5, int providerId) {
        this.providerId = providerId;
        this.firstProvider = objectSupplier;
        this.secondProvider = objectSupplier2;
        this.thirdProvider = objectSupplier3;
        this.fourthProvider = objectSupplier4;
        this.fifthProvider = objectSupplier5;
    }

    @Override
    public final Object get() {
        // Each branch casts provider results to its own expected types, so a provider wired for a
        // different id fails with ClassCastException here, not at construction.
        switch (this.providerId) {
            case 0:
                // CustomTokenBalanceUseCase comes from thirdProvider here, while the default
                // branch builds that same type from its own five providers.
                return new TokenAddViewModel(
                        (BalancesManager) this.firstProvider.get(),
                        (CacheUseCase) this.secondProvider.get(),
                        (CustomTokenBalanceUseCase) this.thirdProvider.get(),
                        (GasFeeSource) this.fourthProvider.get(),
                        (NetworkWalletLocalSource) this.fifthProvider.get()
                );
            case 1:
                // Slot two (CacheUseCase) and slot five (NetworkWalletLocalSource) have the same
                // types as in id 0.
                return new TransactionDetailsViewModel(
                        (TransactionSubmitter) this.firstProvider.get(),
                        (CacheUseCase) this.secondProvider.get(),
                        (EmployerCompanyManager) this.thirdProvider.get(),
                        (GasDataHelper) this.fourthProvider.get(),
                        (NetworkWalletLocalSource) this.fifthProvider.get()
                );
            case 2:
                // Takes a WalletCreationUseCase and a CacheCleanupUseCase from slots three and
                // five, and ids 5 and 6 of this factory construct exactly those types.
                return new AlmostDoneViewModel(
                        (AppPreferences) this.firstProvider.get(),
                        (SeedIdResolver) this.secondProvider.get(),
                        (WalletCreationUseCase) this.thirdProvider.get(),
                        (CacheUseCase) this.fourthProvider.get(),
                        (CacheCleanupUseCase) this.fifthProvider.get()
                );
            case 3:
                // Slots one to four match id 5, and only the fifth differs: CacheUseCase here,
                // NotificationSettings there.
                return new EditWalletViewModel(
                        (ProtocolUseCase) this.firstProvider.get(),
                        (SeedRepository) this.secondProvider.get(),
                        (WalletDbOperations) this.thirdProvider.get(),
                        (WalletRepository) this.fourthProvider.get(),
                        (CacheUseCase) this.fifthProvider.get()
                );
            case 4:
                // Unlike the other branches, only four values go to the constructor, and the fifth
                // provider feeds a field instead.
                WalletConnectViewModel viewModel = new WalletConnectViewModel(
                        (WalletRepository2) this.firstProvider.get(),
                        (CacheUseCase) this.secondProvider.get(),
                        (WalletDbOperations) this.thirdProvider.get(),
                        (NetworkWalletLocalSource) this.fourthProvider.get()
                );
                // The field is assigned before returning, so the caller of get receives the view
                // model with erc20 already set from the fifth provider.
                viewModel.erc20 = (Erc20) this.fifthProvider.get();
                return viewModel;
            case 5:
                return new WalletCreationUseCase(
                        (ProtocolUseCase) this.firstProvider.get(),
                        (SeedRepository) this.secondProvider.get(),
                        (WalletDbOperations) this.thirdProvider.get(),
                        (WalletRepository) this.fourthProvider.get(),
                        (NotificationSettings) this.fifthProvider.get()
                );
            case 6:
                return new CacheCleanupUseCase(
                        (WalletRepository) this.firstProvider.get(),
                        (MainDatabase) this.secondProvider.get(),
                        (CacheUseCase) this.thirdProvider.get(),
                        (AppPreferences) this.fourthProvider.get(),
                        (NotificationSettings) this.fifthProvider.get()
                );
            // Reached by every id outside 0 to 6, such as 7 or -1. The object built here is the
            // type that id 0 takes from its third provider.
            default:
                return new CustomTokenBalanceUseCase(
                        (ProtocolManager) this.firstProvider.get(),
                        (WalletRepository) this.secondProvider.get(),
                        (SwapRepository) this.thirdProvider.get(),
                        (CacheUseCase) this.fourthProvider.get(),
                        (TokenRepositories) this.fifthProvider.get()
                );
        }
    }
}
