/*
 * Dagger factory that builds one of seven view models, chosen by the switchId fixed at
 * construction. Each get call reads all seven providers in a fixed order, casts each result to the
 * parameter type the chosen constructor expects and creates a new view model. The providers must
 * therefore be supplied in exactly the order that id's case reads them. Ids 0 to 5 select explicit
 * cases, and every other value falls through to the default case. A provider of the wrong type
 * fails with ClassCastException when get runs, not at construction.
 */
package app.factory;

import app.transactions.TransactionSubmitter;

import app.payroll.transactions.CacheWeb3Context;
import app.payroll.transactions.EmployeeItemsLoader;
import app.payroll.transactions.PayrollEmployeesUseCase;
import app.payroll.transactions.PayrollEmployerChecker;
import app.payroll.transactions.PayrollRepositoryHolder;

import com.veltero.app.managers.EmployeeCompanyViewModel;
import com.veltero.app.managers.EmployerCompanyManager;
import com.veltero.app.managers.PayMerchantsManager;
import com.veltero.app.network.entity.transactions.GasDataHelper;
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel;
import com.veltero.app.ui.fragment.network.AddNetworkViewModel;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.usecases.cache.CacheUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    /**
     * Selects the branch in get: 0 HomeMainViewModel, 1 GeneralMainMenuViewModel, 2
     * SettingsMainViewModel, 3 AddNetworkViewModel, 4 PayrollEmployeeViewModel, 5
     * PayrollEmployerViewModel, and anything else TransactionConfirmViewModel.
     */
    public final int switchId;

    /**
     * The providers have no fixed meaning; their type depends on switchId. firstProvider, for
     * example, yields WalletDbOperations for id 0, EmployerCompanyManager for ids 1, 2 and 5, and
     * PayrollRepository in the default case.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;

    /**
     * switchId is the last argument, after the seven providers. A provider order that does not
     * match that id's case only shows up when get runs.
     */
    public ViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int i) {
        this.switchId = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        Object homeMainViewModel;
        // Each case calls every provider exactly once per get, in first-to-seventh order, before
        // invoking the constructor.
        switch (this.switchId) {
            // Id 0 reads, in provider order: wallet operations, main database holder, cache use
            // case, preferences, balances manager, network token repository and network wallet
            // local source.
            case 0:
                // Each value is cast as soon as it is fetched, so a mismatched provider throws
                // before later providers are read.
                app.api.continuations.WalletDbOperations walletDbOperations = (app.api.continuations.WalletDbOperations) this.firstProvider.get();
                app.balance.MainDatabaseHolder balanceCacheRepository = (app.balance.MainDatabaseHolder) this.secondProvider.get();
                CacheUseCase PositionIconAnimation = (CacheUseCase) this.thirdProvider.get();
                app.prefs.AppPreferences appPreferences = (app.prefs.AppPreferences) this.fourthProvider.get();
                app.balances.BalancesManager balancesManager = (app.balances.BalancesManager) this.fifthProvider.get();
                app.wallet.network.NetworkTokenRepository networkTokenRepository = (app.wallet.network.NetworkTokenRepository) this.sixthProvider.get();
                app.wallet.network.NetworkWalletLocalSource walletRepositoryAggregate = (app.wallet.network.NetworkWalletLocalSource) this.seventhProvider.get();
                // Arguments go to the constructor in the same order the providers were read.
                homeMainViewModel = new HomeMainViewModel(walletDbOperations, balanceCacheRepository, PositionIconAnimation, appPreferences, balancesManager, networkTokenRepository, walletRepositoryAggregate);
                break;
            // Id 1 shares the employer, employee and merchant managers with id 2, but takes
            // preferences from fourthProvider and the OAuth repository from seventhProvider.
            case 1:
                EmployerCompanyManager employerCompanyManager = (EmployerCompanyManager) this.firstProvider.get();
                EmployeeCompanyViewModel employeeCompanyViewModel = (EmployeeCompanyViewModel) this.secondProvider.get();
                PayMerchantsManager payMerchantsManager = (PayMerchantsManager) this.thirdProvider.get();
                app.prefs.AppPreferences appPreferences2 = (app.prefs.AppPreferences) this.fourthProvider.get();
                CacheUseCase cacheUseCase2 = (CacheUseCase) this.fifthProvider.get();
                app.api.continuations.WalletDbOperations walletDbOperations2 = (app.api.continuations.WalletDbOperations) this.sixthProvider.get();
                com.veltero.app.network.repositories.OauthRepository oauthRepository = (com.veltero.app.network.repositories.OauthRepository) this.seventhProvider.get();
                homeMainViewModel = new GeneralMainMenuViewModel(employerCompanyManager, employeeCompanyViewModel, payMerchantsManager, appPreferences2, cacheUseCase2, walletDbOperations2, oauthRepository);
                break;
            // Id 2 reverses that: the OAuth repository comes from fourthProvider, preferences from
            // fifthProvider, the cache use case from sixthProvider, and notification settings come
            // last.
            case 2:
                EmployerCompanyManager employerCompanyManager2 = (EmployerCompanyManager) this.firstProvider.get();
                EmployeeCompanyViewModel employeeCompanyViewModel2 = (EmployeeCompanyViewModel) this.secondProvider.get();
                PayMerchantsManager payMerchantsManager2 = (PayMerchantsManager) this.thirdProvider.get();
                com.veltero.app.network.repositories.OauthRepository oauthRepository2 = (com.veltero.app.network.repositories.OauthRepository) this.fourthProvider.get();
                app.prefs.AppPreferences appPreferences3 = (app.prefs.AppPreferences) this.fifthProvider.get();
                CacheUseCase cacheUseCase3 = (CacheUseCase) this.sixthProvider.get();
                app.di.NotificationSettings notificationSettings = (app.di.NotificationSettings) this.seventhProvider.get();
                homeMainViewModel = new SettingsMainViewModel(employerCompanyManager2, employeeCompanyViewModel2, payMerchantsManager2, oauthRepository2, appPreferences3, cacheUseCase3, notificationSettings);
                break;
            // Id 3 starts with the wallet repository and protocol manager. It then reads the cache
            // use case, transaction processor, token repositories and the same two network sources
            // as id 0.
            case 3:
                com.veltero.app.network.repositories.WalletRepository walletRepository = (com.veltero.app.network.repositories.WalletRepository) this.firstProvider.get();
                com.veltero.app.protocols.ProtocolManager protocolManager = (com.veltero.app.protocols.ProtocolManager) this.secondProvider.get();
                CacheUseCase PositionIconAnimation2 = (CacheUseCase) this.thirdProvider.get();
                app.wallet.network.TransactionProcessor transactionProcessor = (app.wallet.network.TransactionProcessor) this.fourthProvider.get();
                com.veltero.app.network.repositories.TokenRepositories tokenRepositories = (com.veltero.app.network.repositories.TokenRepositories) this.fifthProvider.get();
                app.wallet.network.NetworkTokenRepository networkTokenRepository2 = (app.wallet.network.NetworkTokenRepository) this.sixthProvider.get();
                app.wallet.network.NetworkWalletLocalSource walletRepositoryAggregate2 = (app.wallet.network.NetworkWalletLocalSource) this.seventhProvider.get();
                homeMainViewModel = new AddNetworkViewModel(walletRepository, protocolManager, PositionIconAnimation2, transactionProcessor, tokenRepositories, networkTokenRepository2, walletRepositoryAggregate2);
                break;
            // Id 4 reads: employee items loader, cache use case, balances manager, payroll
            // repository holder, explorer links, CacheWeb3Context and network wallet local source.
            case 4:
                EmployeeItemsLoader employerLocalUseCase = (EmployeeItemsLoader) this.firstProvider.get();
                CacheUseCase cacheUseCase4 = (CacheUseCase) this.secondProvider.get();
                app.balances.BalancesManager balancesManager2 = (app.balances.BalancesManager) this.thirdProvider.get();
                PayrollRepositoryHolder payrollRepositoryHolder = (PayrollRepositoryHolder) this.fourthProvider.get();
                app.di.ExplorerLinks explorerLinks = (app.di.ExplorerLinks) this.fifthProvider.get();
                CacheWeb3Context web3Shared = (CacheWeb3Context) this.sixthProvider.get();
                app.wallet.network.NetworkWalletLocalSource walletRepositoryAggregate3 = (app.wallet.network.NetworkWalletLocalSource) this.seventhProvider.get();
                homeMainViewModel = new PayrollEmployeeViewModel(employerLocalUseCase, cacheUseCase4, balancesManager2, payrollRepositoryHolder, explorerLinks, web3Shared, walletRepositoryAggregate3);
                break;
            // Id 5 reads the network wallet local source second and preferences last.
            // fifthProvider yields a PayrollEmployeesUseCase and sixthProvider a
            // PayrollEmployerChecker, passed in that order.
            case 5:
                EmployerCompanyManager employerCompanyManager3 = (EmployerCompanyManager) this.firstProvider.get();
                app.wallet.network.NetworkWalletLocalSource walletRepositoryAggregate4 = (app.wallet.network.NetworkWalletLocalSource) this.secondProvider.get();
                CacheUseCase cacheUseCase5 = (CacheUseCase) this.thirdProvider.get();
                app.balances.BalancesManager balancesManager3 = (app.balances.BalancesManager) this.fourthProvider.get();
                PayrollEmployeesUseCase payrollEmployerChecker = (PayrollEmployeesUseCase) this.fifthProvider.get();
                PayrollEmployerChecker PayrollEmployerChecker = (PayrollEmployerChecker) this.sixthProvider.get();
                app.prefs.AppPreferences appPreferences4 = (app.prefs.AppPreferences) this.seventhProvider.get();
                homeMainViewModel = new PayrollEmployerViewModel(employerCompanyManager3, walletRepositoryAggregate4, cacheUseCase5, balancesManager3, payrollEmployerChecker, PayrollEmployerChecker, appPreferences4);
                break;
            // Any id other than 0 to 5, including negatives, builds TransactionConfirmViewModel.
            // Its inputs are the payroll repository, employer manager, transaction submitter, gas
            // data helper, wallet operations, network wallet local source and protocol manager.
            default:
                // Java evaluates these arguments left to right, so the providers are still read
                // first to seventh.
                homeMainViewModel = new TransactionConfirmViewModel((com.veltero.app.network.repositories.PayrollRepository) this.firstProvider.get(), (EmployerCompanyManager) this.secondProvider.get(), (TransactionSubmitter) this.thirdProvider.get(), (GasDataHelper) this.fourthProvider.get(), (app.api.continuations.WalletDbOperations) this.fifthProvider.get(), (app.wallet.network.NetworkWalletLocalSource) this.sixthProvider.get(), (com.veltero.app.protocols.ProtocolManager) this.seventhProvider.get());
                break;
        }
        // Typed as Object because the class implements the raw Factory type.
        return homeMainViewModel;
    }
}
