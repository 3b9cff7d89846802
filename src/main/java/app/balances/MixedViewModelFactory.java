/*
 * Provider that builds one of thirteen objects, each from exactly four dependencies taken from
 * four injected providers. The switchId fixed at construction picks the branch: cases 0 to 11 are
 * explicit, and every other value builds TransactionStatusHandler. Each branch calls get on the
 * first, second, third and fourth provider in that order. Java evaluates constructor arguments
 * left to right, so that order is also the order in which dependencies are requested. Every call
 * to this factory's get queries all four providers again.
 */
package app.balances;

import android.app.Application;

import app.api.continuations.CacheRepository;
import app.api.continuations.TransactionRepository;
import app.api.continuations.WalletDbOperations;
import app.di.ExplorerLinks;
import app.di.NotificationSettings;
import app.balance.GasFeeSource;
import app.payroll.transactions.CacheWeb3Deps;
import app.payroll.transactions.EmployeeItemsLoader;
import app.payroll.transactions.EmployerDepositUseCase;
import app.payroll.transactions.PayrollEmployerChecker;
import app.prefs.AppPreferences;
import javax.inject.Provider;
import app.transactions.ProtocolHolder;
import app.transactions.TransactionStatusHandler;
import app.transactions.TransactionSubmitter;
import app.wallet.network.NetworkTokenRepository;
import app.wallet.network.NetworkWalletLocalSource;
import app.wallet.network.TransactionProcessor;
import app.wallet.transfer.TransactionDataBuilder;

import com.veltero.app.managers.EmployeeCompanyViewModel;
import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.network.entity.transactions.GasDataHelper;
import com.veltero.app.network.repositories.OauthRepository;
import com.veltero.app.network.repositories.WalletRepository;
import com.veltero.app.protocols.ProtocolManager;
import com.veltero.app.protocols.etherium.Erc20;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;

public final class MixedViewModelFactory implements dagger.internal.Provider {
  /**
   * What each provider supplies depends on switchId. For example, firstProvider must yield an
   * EmployeeItemsLoader for case 0 but a BalancesManager for case 2. A mismatch surfaces only as a
   * ClassCastException when get runs.
   */
  public final Provider firstProvider;
  public final Provider fourthProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final int switchId;

  /**
   * The parameters list the providers first and switchId last, while the fields are assigned
   * switchId first. The provider positions passed here must match the types each branch casts.
   */
  public MixedViewModelFactory (Provider objectSupplier1, Provider objectSupplier2, Provider objectSupplier3, Provider objectSupplier4, int n) {
    this.switchId = n;
    this.firstProvider = objectSupplier1;
    this.secondProvider = objectSupplier2;
    this.thirdProvider = objectSupplier3;
    this.fourthProvider = objectSupplier4;
  }

  // Builds the instance selected by switchId from the four providers, read in order.
  @Override
  public final Object get() {
    // An id outside 0 to 11 does not fail; it takes the default branch.
    switch (this.switchId) {
      case 0:
        // Case 0 trace: the first provider gives the EmployeeItemsLoader, the second the
        // OauthRepository, the third the CacheUseCase and the fourth the NetworkWalletLocalSource,
        // in that order.
        return new EmployeeCompanyViewModel((EmployeeItemsLoader)this.firstProvider.get(), (OauthRepository)this.secondProvider.get(), (CacheUseCase)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 1:
        return new AddressActionsDialogViewModel((ExplorerLinks)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get(), (WalletRepository)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 2:
        // Cases 2 and 5 use the same types in the first, second and fourth positions. They differ
        // only in the third: EmployerDepositUseCase here, CacheWeb3Deps in case 5.
        return new PayrollEmployerDepositViewModel((BalancesManager)this.firstProvider.get(), (EmployerCompanyManager)this.secondProvider.get(), (EmployerDepositUseCase)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 3:
        // Cases 3 and 4 take identical dependency types in identical positions, so one provider
        // wiring serves both.
        return new PayrollEmployerEmployeeDetailsViewModel((PayrollEmployerChecker)this.firstProvider.get(), (TransactionSubmitter)this.secondProvider.get(), (EmployerCompanyManager)this.thirdProvider.get(), (Erc20)this.fourthProvider.get());
      case 4:
        return new PayrollEmployerHistoryViewModel((PayrollEmployerChecker)this.firstProvider.get(), (TransactionSubmitter)this.secondProvider.get(), (EmployerCompanyManager)this.thirdProvider.get(), (Erc20)this.fourthProvider.get());
      case 5:
        return new PayrollEmployerWithdrawViewModel((BalancesManager)this.firstProvider.get(), (EmployerCompanyManager)this.secondProvider.get(), (CacheWeb3Deps)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 6:
        // Cases 6 and 8 differ only in the second dependency: ProtocolHolder here, ProtocolManager
        // in case 8.
        return new TransactionDeleteViewModel((TransactionSubmitter)this.firstProvider.get(), (ProtocolHolder)this.secondProvider.get(), (GasDataHelper)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 7:
        return new SendViewModel((TransactionDataBuilder)this.firstProvider.get(), (WalletRepository)this.secondProvider.get(), (CacheUseCase)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 8:
        return new TransactionSpeedUpViewModel((TransactionSubmitter)this.firstProvider.get(), (ProtocolManager)this.secondProvider.get(), (GasDataHelper)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 9:
        return new WebPagerViewModel((TransactionSubmitter)this.firstProvider.get(), (CacheUseCase)this.secondProvider.get(), (ProtocolManager)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
      case 10:
        // Case 10 is the only branch whose first provider must supply an Application.
        return new NotificationSettings((Application)this.firstProvider.get(), (WalletRepository)this.secondProvider.get(), (AppPreferences)this.thirdProvider.get(), (CacheRepository)this.fourthProvider.get());
      case 11:
        return new NetworkTokenRepository((WalletRepository)this.firstProvider.get(), (TransactionProcessor)this.secondProvider.get(), (GasFeeSource)this.thirdProvider.get(), (CacheUseCase)this.fourthProvider.get());
      default:
        // The default branch covers 12 and every other unmatched id.
        return new TransactionStatusHandler((WalletDbOperations)this.firstProvider.get(), (TransactionRepository)this.secondProvider.get(), (ProtocolManager)this.thirdProvider.get(), (NetworkWalletLocalSource)this.fourthProvider.get());
    }
  }
}
