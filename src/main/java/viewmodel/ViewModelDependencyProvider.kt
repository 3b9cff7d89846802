/*
 * Builds one object per call, chosen by a fixed index, from the single dependency its provider
 * yields. Each branch calls provider.get once, casts the result to the one type that branch needs
 * and constructs a new instance, so nothing is cached here. The objects built include the
 * view-model creator factory, preferences, database wrappers, use cases and view models.
 */
package viewmodel

import android.app.Application
import app.api.continuations.DatabaseHolder
import app.api.continuations.SeedRepository
import app.api.continuations.WalletDbOperations
import app.di.BepHistoryUseCase
import app.di.ProtocolUseCase
import app.prefs.AppPreferences
import app.prefs.DatabasePreferences
import app.protocol.CacheCleanupUseCase
import app.payroll.transactions.BonusTxFactory
import app.payroll.transactions.CreateCompanyTxFactory
import app.payroll.transactions.EmployerFineUseCase
import app.payroll.transactions.PayrollTxDeps
import javax.inject.Provider
import app.ui.pin.PinHasher
import app.wallet4.WalletRepository2
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.network.repositories.TokenRepositories
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.room.MainDatabase
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import dagger.internal.Factory

/**
 * index is fixed at construction and must match the type provider yields. A mismatch fails only
 * when get runs, with a ClassCastException.
 */
class ViewModelDependencyProvider(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<Any?> {

    override fun get(): Any? {
        // Indices 0 to 28 each map to one constructor. Any other value, negatives included, falls
        // through to else.
        return when (index) {
            0 -> {
                // The cast is unchecked for the map's generic types, so only the map itself is
                // verified. Wrong key or value types surface later, when
                // ViewModelCreatorFactory.create looks up or casts an entry.
                ViewModelCreatorFactory(provider.get() as MutableMap<Class<*>, Provider<*>>)
            }
            1 -> {
                val app = provider.get() as Application
                // Takes the Application itself, while index 2 passes its applicationContext.
                DatabasePreferences(app)
            }
            2 -> {
                val app = provider.get() as Application
                AppPreferences(app.applicationContext)
            }
            3 -> {
                // Indices 3 to 5 each wrap the same MainDatabase type in a different holder.
                WalletDbOperations(provider.get() as MainDatabase)
            }
            4 -> {
                DatabaseHolder(provider.get() as MainDatabase)
            }
            5 -> {
                SeedRepository(provider.get() as MainDatabase)
            }
            6 -> {
                // Branches 6 to 28 each take exactly one dependency. Several of them, namely 18,
                // 19, 21, 26 and 28, share CacheUseCase as their only input.
                AddWalletDialogViewModel(provider.get() as SeedRepository)
            }
            7 -> {
                TokenPriceChartsDialogViewModel(provider.get() as TokenRepositories)
            }
            8 -> {
                PayTerminalDeleteDialogViewModel(provider.get() as PayRepository)
            }
            9 -> {
                // Receives the Application directly rather than a repository.
                PermissionsDialogViewModel(provider.get() as Application)
            }
            10 -> {
                SelectIndexWalletDialogViewModel(provider.get() as ProtocolManager)
            }
            11 -> {
                // Each payroll branch from 11 to 16 takes its own factory, use case or manager.
                // Branches 13 and 15 share EmployerCompanyManager.
                PayrollEmployerBonusViewModel(provider.get() as BonusTxFactory)
            }
            12 -> {
                PayrollCompanyCreateViewModel(provider.get() as CreateCompanyTxFactory)
            }
            13 -> {
                EmployerCreateTeamViewModel(provider.get() as EmployerCompanyManager)
            }
            14 -> {
                PayrollEmployerRemoveEmployeeViewModel(provider.get() as PayrollTxDeps)
            }
            15 -> {
                PayrollEmployerEmployeesListViewModel(provider.get() as EmployerCompanyManager)
            }
            16 -> {
                PayrollEmployerFineViewModel(provider.get() as EmployerFineUseCase)
            }
            17 -> {
                // Built from AppPreferences, the type that index 2 produces.
                PinHasher(provider.get() as AppPreferences)
            }
            18 -> {
                ReceiveViewModel(provider.get() as CacheUseCase)
            }
            19 -> {
                ApproveLimitViewModel(provider.get() as CacheUseCase)
            }
            20 -> {
                BiometryAuthViewModel(provider.get() as AppPreferences)
            }
            21 -> {
                ProtectWalletViewModel(provider.get() as CacheUseCase)
            }
            22 -> {
                // The only branch that takes ProtocolUseCase.
                RecoveryPhraseViewModel(provider.get() as ProtocolUseCase)
            }
            23 -> {
                // The only branch built from CacheCleanupUseCase.
                ResetWalletConfirmViewModel(provider.get() as CacheCleanupUseCase)
            }
            24 -> {
                SecretRecoveryPhraseViewModel(provider.get() as SeedRepository)
            }
            25 -> {
                // Gets the Application itself, as indices 1 and 9 do.
                WalletRepository2(provider.get() as Application)
            }
            26 -> {
                SignTransactionDialogViewModel(provider.get() as CacheUseCase)
            }
            27 -> {
                // The only branch built from Erc20.
                TypedDataDialogViewModel(provider.get() as Erc20)
            }
            28 -> {
                WebRequestDialogViewModel(provider.get() as CacheUseCase)
            }
            else -> {
                // Default branch: index 29 and index -1 both build a BepHistoryUseCase, and both
                // still cast to DatabaseHolder, the type that index 4 produces.
                BepHistoryUseCase(provider.get() as DatabaseHolder)
            }
        }
    }
}
