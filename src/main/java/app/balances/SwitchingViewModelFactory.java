/*
 * Provider that builds one of thirty objects, each from two dependencies drawn from two injected
 * providers. The branch is fixed by the switchId given at construction. Cases 0 to 28 are
 * explicit, and any other id builds PayEmployeeUseCase. Every branch reads firstProvider before
 * secondProvider, even where the constructor wants the two the other way round. In cases 2, 15 and
 * 20, the first dependency is read into a local and passed as the second argument. The provider
 * order therefore follows what each branch casts, not the constructor's parameter order.
 */
package app.balances;

import android.app.Application;

import app.api.continuations.CacheRepository;
import app.api.continuations.TransactionRepository;
import app.api.continuations.WalletDbOperations;
import app.bridge.BridgeNetworkLoader;
import app.di.AllowanceUseCase;
import app.di.ApproveUseCase;
import app.payroll.transactions.ChangeAddressTxFactory;
import app.payroll.transactions.EmployeeItemsLoader;
import app.payroll.transactions.PayEmployeeUseCase;
import app.prefs.AppPreferences;
import javax.inject.Provider;
import app.wallet.network.NetworkWalletLocalSource;

import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.managers.PayMerchantsManager;
import com.veltero.app.network.repositories.BridgeRepository;
import com.veltero.app.network.repositories.PayRepository;
import com.veltero.app.network.repositories.PayrollRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager;
import com.veltero.app.room.MainDatabase;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel;
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel;
import com.veltero.app.ui.fragment.general.GeneralViewModel;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel;
import com.veltero.app.ui.fragment.request.RequestViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel;
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel;
import com.veltero.app.ui.fragment.web.page.WebPageViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class SwitchingViewModelFactory implements dagger.internal.Provider {
  /**
   * What each provider supplies changes with switchId. For example, firstProvider is an
   * Application for cases 0 and 27, and a PayMerchantsManager for cases 6 to 12.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final int switchId;

  /**
   * The providers come first in the parameter list and switchId last. Swapping the two providers
   * would make each branch cast the wrong type.
   */
  public SwitchingViewModelFactory (Provider objectSupplier1, Provider objectSupplier2, int n) {
    this.switchId = n;
    this.firstProvider = objectSupplier1;
    this.secondProvider = objectSupplier2;
  }

  // Builds the instance selected by switchId; the first provider is always read before the second.
  @Override
  public final Object get() {
    // switchId is not checked. An id such as 29 or -1 builds PayEmployeeUseCase instead of
    // failing.
    switch (this.switchId) {
      case 0:
        return new AutoLockTracker((Application)this.firstProvider.get(), (AppPreferences)this.secondProvider.get());
      case 1:
        return new CacheRepository((ObjectMapper)this.firstProvider.get(), (MainDatabase)this.secondProvider.get());
      case 2: {
        // Case 2 trace: the CacheUseCase from firstProvider is fetched and held. Then the
        // ProtocolManager from secondProvider is fetched and placed first in the constructor call.
        // Moving the first get inline into the argument list would reverse the fetch order.
        CacheUseCase cacheUseCase = (CacheUseCase)this.firstProvider.get();
        return new TransactionRepository((ProtocolManager)this.secondProvider.get(), cacheUseCase);
      }
      case 3:
        return new NetworkDialogViewModel((WalletRepository)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 4:
        return new EvroZoDialogViewModel((EmployerCompanyManager)this.firstProvider.get(), (NetworkWalletLocalSource)this.secondProvider.get());
      case 5:
        return new GeneralViewModel((CacheUseCase)this.firstProvider.get(), (NetworkWalletLocalSource)this.secondProvider.get());
      case 6:
        return new PayAccountViewModel((PayMerchantsManager)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 7:
        // Cases 7 to 12 all take the same pair, PayMerchantsManager then PayRepository, so these
        // branches differ only in the type they build.
        return new PayAccountEditBackupWalletViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 8:
        return new PayAccountEditNameViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 9:
        return new PayAccountEditNotifyEmailViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 10:
        return new PayAccountEditNotifyTelegramViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 11:
        return new PayAccountSettingsViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 12:
        return new PayTerminalAddViewModel((PayMerchantsManager)this.firstProvider.get(), (PayRepository)this.secondProvider.get());
      case 13:
        return new PayrollEmployerChangeAddressDialogViewModel((EmployerCompanyManager)this.firstProvider.get(), (ChangeAddressTxFactory)this.secondProvider.get());
      case 14:
        return new PayrollEmployerChangeNotificationSettingsViewModel((EmployerCompanyManager)this.firstProvider.get(), (PayrollRepository)this.secondProvider.get());
      case 15: {
        // Case 15 is like case 2: the PayrollRepository is fetched first and held, then passed as
        // the second constructor argument after the EmployerCompanyManager.
        PayrollRepository payrollRepository = (PayrollRepository)this.firstProvider.get();
        return new PayrollEmployerCompanyEditNameViewModel((EmployerCompanyManager)this.secondProvider.get(), payrollRepository);
      }
      case 16:
        return new RequestViewModel((CacheUseCase)this.firstProvider.get(), (NetworkWalletLocalSource)this.secondProvider.get());
      case 17:
        return new ImportFromSeedViewModel((AppPreferences)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 18:
        return new WalletsViewModel((WalletDbOperations)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 19:
        return new PrivateKeyViewModel((ProtocolManager)this.firstProvider.get(), (WalletDbOperations)this.secondProvider.get());
      case 20: {
        // Case 20 is like case 2: the CacheUseCase is fetched first, and the WalletDbOperations
        // from secondProvider goes first in the constructor.
        CacheUseCase cacheUseCase = (CacheUseCase)this.firstProvider.get();
        return new ProposalDialogViewModel((WalletDbOperations)this.secondProvider.get(), cacheUseCase);
      }
      case 21:
        return new WebTransactionConfirmViewModel((CacheUseCase)this.firstProvider.get(), (Web3jConnectManager)this.secondProvider.get());
      case 22:
        return new WebSignMessageViewModel((CacheUseCase)this.firstProvider.get(), (Erc20)this.secondProvider.get());
      case 23:
        return new WebPageViewModel((CacheUseCase)this.firstProvider.get(), (NetworkWalletLocalSource)this.secondProvider.get());
      case 24:
        // Cases 24 and 25 take the same ProtocolManager and CacheUseCase pair in the same order.
        return new ApproveUseCase((ProtocolManager)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 25:
        return new AllowanceUseCase((ProtocolManager)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 26:
        return new BridgeNetworkLoader((BridgeRepository)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get());
      case 27:
        // Case 27 builds a NetworkWalletLocalSource, the same type several other branches receive
        // as a dependency.
        return new NetworkWalletLocalSource((Application)this.firstProvider.get(), (MainDatabase)this.secondProvider.get());
      case 28:
        return new EmployeeItemsLoader((PayrollRepository)this.firstProvider.get(), (Erc20)this.secondProvider.get());
      default:
        // Reached for 29 and for any id not listed above. A new id needs its own case label, or it
        // ends up here.
        return new PayEmployeeUseCase((CacheUseCase)this.firstProvider.get(), (Web3jConnectManager)this.secondProvider.get());
    }
  }
}
