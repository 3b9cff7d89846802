/*
 * Builds one of five objects for Dagger, chosen by providerId. Id 0 builds EmployerCompanyManager,
 * 1 PayPaymentViewModel, 2 PinViewModel and 3 ApproveViewModel; any other id builds
 * BridgeCreateViewModel. The six providers are positional. Their meaning depends on providerId,
 * and each get() call asks every provider for a dependency and builds a new object.
 */
package app.balances;

import app.api.continuations.TransactionRepository;
import app.api.continuations.WalletDbOperations;
import app.bridge.BridgeInteractor;
import app.bridge.BridgeNetworkLoader;
import app.di.ApproveUseCase;
import app.di.ExplorerLinks;
import app.di.LockLevelUseCase;
import app.payroll.transactions.Web3Context;
import app.prefs.AppPreferences;
import app.protocol.SeedIdResolver;
import app.protocol.WalletCreationUseCase;
import app.swap2.SwapDataFetcher;
import app.swap2.SwapTransactionBuilder;
import app.transactions.TransactionSubmitter;
import app.ui.pin.PinHasher;
import app.wallet.network.NetworkWalletLocalSource;
import app.wallet.transfer.TransactionDataBuilder;
import app.transactions.ProtocolHolder;

import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.managers.PayMerchantsManager;
import com.veltero.app.network.repositories.OauthRepository;
import com.veltero.app.network.repositories.PayRepository;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel;
import com.veltero.app.ui.fragment.pin.PinViewModel;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory {

    // Selects which object get() builds.
    public final int providerId;

    /**
     * The first provider always supplies the target constructor's first argument, and so on
     * through the sixth. Changing the order here or at the caller breaks the casts in get().
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    public ViewModelProviderFactory(
        Provider objectSupplier, Provider objectSupplier2, Provider objectSupplier3, Provider objectSupplier4, Provider objectSupplier5, Provider objectSupplier6, int providerId) {
        this.providerId = providerId;
        this.firstProvider = objectSupplier;
        this.secondProvider = objectSupplier2;
        this.thirdProvider = objectSupplier3;
        this.fourthProvider = objectSupplier4;
        this.fifthProvider = objectSupplier5;
        this.sixthProvider = objectSupplier6;
    }

    @Override
    public final Object get() {
        int id = this.providerId;
        // The local names run backwards: objectSupplier is the sixth provider and objectSupplier6
        // is the first.
        Provider objectSupplier = this.sixthProvider;
        Provider objectSupplier2 = this.fifthProvider;
        Provider objectSupplier3 = this.fourthProvider;
        Provider objectSupplier4 = this.thirdProvider;
        Provider objectSupplier5 = this.secondProvider;
        Provider objectSupplier6 = this.firstProvider;
        switch (id) {
            case 0:
                // All six dependencies are pulled in the order first to sixth, then cast. If a
                // provider yields the wrong type, get() throws ClassCastException.
                EmployerCompanyManager employerCompanyManager = new EmployerCompanyManager(
                        (ProtocolHolder) objectSupplier6.get(), (PayrollRepository) objectSupplier5.get(), (Web3Context) objectSupplier4.get(), (OauthRepository) objectSupplier3.get(), (NetworkWalletLocalSource) objectSupplier2.get(), (CacheUseCase) objectSupplier.get());
                return employerCompanyManager;
            case 1:
                // For example, id 1 treats the third provider as PayMerchantsManager and the sixth
                // as TransactionDataBuilder.
                PayPaymentViewModel payPaymentViewModel = new PayPaymentViewModel(
                        (CacheUseCase) objectSupplier6.get(), (NetworkWalletLocalSource) objectSupplier5.get(), (PayMerchantsManager) objectSupplier4.get(), (WalletDbOperations) objectSupplier3.get(), (PayRepository) objectSupplier2.get(), (TransactionDataBuilder) objectSupplier.get());
                return payPaymentViewModel;
            case 2:
                // Id 2 expects AppPreferences first and CacheUseCase last.
                PinViewModel pinViewModel = new PinViewModel(
                        (AppPreferences) objectSupplier6.get(), (PinHasher) objectSupplier5.get(), (LockLevelUseCase) objectSupplier4.get(), (SeedIdResolver) objectSupplier3.get(), (WalletCreationUseCase) objectSupplier2.get(), (CacheUseCase) objectSupplier.get());
                return pinViewModel;
            case 3:
                // Id 3 expects TransactionRepository first and ApproveUseCase last.
                ApproveViewModel approveViewModel = new ApproveViewModel(
                        (TransactionRepository) objectSupplier6.get(), (ExplorerLinks) objectSupplier5.get(), (SwapTransactionBuilder) objectSupplier4.get(), (SwapDataFetcher) objectSupplier3.get(), (TransactionSubmitter) objectSupplier2.get(), (ApproveUseCase) objectSupplier.get());
                return approveViewModel;
            default:
                // Any id other than 0 to 3 lands here, including negative ones.
                BridgeCreateViewModel bridgeCreateViewModel = new BridgeCreateViewModel(
                        (BridgeNetworkLoader) objectSupplier6.get(), (BridgeInteractor) objectSupplier5.get(), (CacheUseCase) objectSupplier4.get(), (WalletRepository) objectSupplier3.get(), (OauthRepository) objectSupplier2.get(), (NetworkWalletLocalSource) objectSupplier.get());
                return bridgeCreateViewModel;
        }
    }
}
