/*
 * Acts as a switching provider. Each instance is fixed at construction to one switchId and one set
 * of three providers, and get() uses that id to choose a constructor. On every call, get() asks
 * each provider for a value, casts it to the argument type that case needs, and builds a new
 * object. The only state is the four final fields, so one instance can be called repeatedly and
 * from several places. Some built types feed other cases: PayMerchantsManager from case 1 and
 * WalletViewModel from case 0 reappear as arguments.
 */
package balances;

import app.api.continuations.WalletDbOperations;
import app.balances.WalletViewModel;
import app.bridge.BridgeInteractor;
import app.di.LockLevelUseCase;
import app.di.NotificationSettings;
import app.history.mapper.TransactionHistoryBuilder;
import app.payroll.transactions.CompanyIconUploader;
import app.payroll.transactions.PayEmployeeUseCase;
import app.payroll.transactions.RenounceOwnershipTxFactory;
import app.prefs.AppPreferences;
import app.protocol.WalletCreationUseCase;
import app.swap2.SwapDataFetcher;
import app.transactions.TransactionSubmitter;
import app.ui.pin.PinHasher;
import app.wallet.network.NetworkWalletLocalSource;
import app.wallet4.WalletRepository2;
import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.managers.PayMerchantsManager;
import com.veltero.app.network.repositories.BridgeRepository;
import com.veltero.app.network.repositories.OauthRepository;
import com.veltero.app.network.repositories.PayRepository;
import com.veltero.app.network.repositories.SwapRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel;
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import javax.inject.Provider;
import app.wallet.network.TransactionProcessor;

/**
 * Three-supplier counterpart of MixedViewModelFactory. switchId picks which of eighteen types get()
 * builds; each constructor takes the three suppliers' values in supplier order.
 */
public final class DependencyViewModelFactory implements dagger.internal.Provider {
  /**
   * Always supplies the first constructor argument, but its expected type depends on switchId. For
   * example, it must yield a CacheUseCase for id 0, a PayRepository for id 1 and a
   * WalletDbOperations for id 2.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  /**
   * Supplies the last argument of whichever constructor switchId selects. For id 16 it must yield
   * a WalletViewModel, the type that case 0 builds.
   */
  public final Provider thirdProvider;
  /**
   * Values 0 to 16 select their own case. Every other int, including negatives, falls to the
   * SwapDataFetcher branch, so an out-of-range id never throws and builds that type instead.
   */
  public final int switchId;

  /**
   * The id comes last in the parameter list but is stored first. Nothing is validated here, so a
   * null or mistyped provider only fails later, when get() calls it or casts its result.
   */
  public DependencyViewModelFactory (Provider objectSupplier1, Provider objectSupplier2, Provider objectSupplier3, int n) {
    this.switchId = n;
    this.firstProvider = objectSupplier1;
    this.secondProvider = objectSupplier2;
    this.thirdProvider = objectSupplier3;
  }

  // Builds a new instance of the type selected by switchId on every call.
  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so in every case firstProvider.get() runs before
    // secondProvider.get(), which runs before thirdProvider.get(). This matters if a provider has
    // side effects or depends on another being resolved.
    switch (this.switchId) {
      case 0:
        // Each cast throws ClassCastException if that provider yields another type; no check is
        // made before the constructor runs.
        return new WalletViewModel((CacheUseCase) this.firstProvider.get(), (ProtocolManager) this.secondProvider.get(), (NetworkWalletLocalSource) this.thirdProvider.get());
      case 1:
        // Builds the PayMerchantsManager that cases 6, 7 and 8 expect from their first provider.
        return new PayMerchantsManager((PayRepository) this.firstProvider.get(), (OauthRepository) this.secondProvider.get(), (CacheUseCase) this.thirdProvider.get());
      case 2:
        return new DeleteAccountDialogViewModel((WalletDbOperations) this.firstProvider.get(), (CacheUseCase) this.secondProvider.get(), (NotificationSettings) this.thirdProvider.get());
      case 3:
        // The second argument is TransactionProcessor, the per-wallet store of custom networks
        // keyed by chainId.
        return new NetworkDeleteDialogViewModel((CacheUseCase) this.firstProvider.get(), (TransactionProcessor) this.secondProvider.get(), (NetworkWalletLocalSource) this.thirdProvider.get());
      case 4:
        // Cases 4 and 5 take the same three argument types in the same order. Only switchId tells
        // these pin dialog view models apart, so swapping the ids would silently build the other
        // one.
        return new PinConfirmDialogViewModel((AppPreferences) this.firstProvider.get(), (PinHasher) this.secondProvider.get(), (LockLevelUseCase) this.thirdProvider.get());
      case 5:
        return new PinLockDialogViewModel((AppPreferences) this.firstProvider.get(), (PinHasher) this.secondProvider.get(), (LockLevelUseCase) this.thirdProvider.get());
      case 6:
        return new PayAccountCreateViewModel((PayMerchantsManager) this.firstProvider.get(), (PayRepository) this.secondProvider.get(), (CacheUseCase) this.thirdProvider.get());
      case 7:
        return new PayOrderCreateViewModel((PayMerchantsManager) this.firstProvider.get(), (PayRepository) this.secondProvider.get(), (NetworkWalletLocalSource) this.thirdProvider.get());
      case 8:
        return new PayTerminalListViewModel((PayMerchantsManager) this.firstProvider.get(), (PayRepository) this.secondProvider.get(), (CacheUseCase) this.thirdProvider.get());
      case 9:
        return new PayrollEmployerNetworksDialogViewModel((CacheUseCase) this.firstProvider.get(), (NetworkWalletLocalSource) this.secondProvider.get(), (EmployerCompanyManager) this.thirdProvider.get());
      case 10:
        // Cases 10 and 11 share an identical dependency list as well, so here too only the id
        // decides which payroll employer view model comes out.
        return new PayrollEmployerChangeAddressViewModel((EmployerCompanyManager) this.firstProvider.get(), (PayEmployeeUseCase) this.secondProvider.get(), (WalletRepository) this.thirdProvider.get());
      case 11:
        return new PayrollEmployerAddEmployeeViewModel((EmployerCompanyManager) this.firstProvider.get(), (PayEmployeeUseCase) this.secondProvider.get(), (WalletRepository) this.thirdProvider.get());
      case 12:
        return new PayrollEmployerSettingsViewModel((EmployerCompanyManager) this.firstProvider.get(), (RenounceOwnershipTxFactory) this.secondProvider.get(), (CompanyIconUploader) this.thirdProvider.get());
      case 13:
        return new WalletImportViewModel((WalletCreationUseCase) this.firstProvider.get(), (AppPreferences) this.secondProvider.get(), (CacheUseCase) this.thirdProvider.get());
      case 14:
        return new WalletConnectDetailsViewModel((CacheUseCase) this.firstProvider.get(), (WalletRepository2) this.secondProvider.get(), (NetworkWalletLocalSource) this.thirdProvider.get());
      case 15:
        return new BridgeInteractor((WalletRepository) this.firstProvider.get(), (BridgeRepository) this.secondProvider.get(), (ProtocolManager) this.thirdProvider.get());
      case 16:
        // The third provider returns a WalletViewModel. If that provider is an instance of this
        // class with id 0, each call builds a fresh view model rather than reusing one.
        return new TransactionHistoryBuilder((TransactionSubmitter) this.firstProvider.get(), (CacheUseCase) this.secondProvider.get(), (WalletViewModel) this.thirdProvider.get());
      // Reached by id 17 and by any id outside 0 to 16.
      default:
        return new SwapDataFetcher((SwapRepository) this.firstProvider.get(), (CacheUseCase) this.secondProvider.get(), (ProtocolManager) this.thirdProvider.get());
    }
  }
}
