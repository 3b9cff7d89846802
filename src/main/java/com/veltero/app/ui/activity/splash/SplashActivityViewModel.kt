/*
 * Runs startup housekeeping for the splash screen, then routes to a link, a transaction or the
 * wallet. update wipes preferences and all stored wallet data when the current wallet, its private
 * key, the PIN or any stored seed fails a check, then publishes COMPLETE through the state flow.
 * The activity reacts to COMPLETE by calling openLink or openTransaction. openTransaction falls
 * back to openWallet when it gets no extras.
 */
package com.veltero.app.ui.activity.splash

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.protocol.CacheCleanupUseCase
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.flow.helpers.withExceptionHandler
import app.splash.DeepLinkUseCase
import app.splash.ResolveDeepLinkAction
import app.splash.SplashInitCallback
import app.splash.TransactionRouter
import app.splash.WalletLoadAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.web3j.crypto.MnemonicUtils
import app.prefs.AppPreferences
import app.api.continuations.SeedRepository
import app.api.continuations.WalletDbOperations
import app.util.toWordList
import app.transactions.TransactionStatusHandler
import app.wallet4.WalletRepository2

class SplashActivityViewModel(val preferences: AppPreferences, val accountRepository: WalletDbOperations, val seedRepository: SeedRepository, val clearWalletsUseCase: CacheCleanupUseCase, val cacheUseCase: CacheUseCase, val transactionLoadUseCase: TransactionStatusHandler, val walletConnectManager: WalletRepository2, val deepLinkUseCase: DeepLinkUseCase) : BaseViewModel(),SplashActivityContract.ViewModel {

    val mutableState = MutableStateFlow<InitState>(InitState.LOADING)
    override val state: StateFlow<InitState>
        get() = mutableState

    override fun update() {
        // The handler also publishes COMPLETE, so a failed check still lets the activity leave the
        // splash screen.
        viewModelScope.launch(Dispatchers.withExceptionHandler {
            mutableState.value = InitState.COMPLETE
        }) {
            // Both checks finish before COMPLETE is set, so routing only sees data that survived
            // cleanup.
            clearStaleWallet()
            clearInvalidSeeds()
            mutableState.value = InitState.COMPLETE
        }
    }

    /**
     * Check if configured wallets are missing secret keys
     */
    suspend fun clearStaleWallet() {
        clearWalletsUseCase.removeOrphanWallets()
        val current = cacheUseCase.getWalletValue()
        if (current == null) {
            preferences.clear()
            clearWalletsUseCase.clearAllData()
        } else {
            val publicKey = accountRepository.fetchPrivateKey(current.publicKey)
            if (publicKey == null) {
                preferences.clear()
                clearWalletsUseCase.clearAllData()
            }
        }
        // This runs even after the branches above, so a missing PIN wipes data whatever the wallet
        // state, and the wipe can then run twice.
        if (preferences.getPin() == null) {
            preferences.clear()
            clearWalletsUseCase.clearAllData()
        }

    }

    /**
     * Clears all wallet data when a stored seed is not made of at least 12 known mnemonic words
     */
    suspend fun clearInvalidSeeds() {
        val words = MnemonicUtils.getWords()
        val dao = seedRepository.database.getSeedsDao()
        for (entity in dao.getAll()) {
            // Unknown words are dropped and the rest rejoined with single spaces. A 12-word seed
            // with one unknown word leaves 11, gives null and fails the comparison, as does any
            // stored text that differs from its known words joined by single spaces.
            val seedWords = toWordList(entity.seeds)
            val validSeeds = seedWords.filter {
                words.contains(it)
            }
            val seed = if (validSeeds.size < 12) {
                null
            } else {
                validSeeds.reduce { acc, value -> "$acc $value" }
            }
            if (seed != entity.seeds) {
                preferences.clear()
                clearWalletsUseCase.clearAllData()
                // All data is already cleared, so the remaining seeds need no check.
                break
            }
        }
    }

    override fun openLink(link: String) {
        loadNotBlocking {
            ResolveDeepLinkAction(this, link).resolve()
        }
    }

    override fun openTransaction(bundle: Bundle?) {
        if (bundle == null) {
            openWallet()
        } else {
            loadBlocking {
                TransactionRouter(this, bundle).route()
            }
        }
    }

    override fun openWallet() {
        // Sessions are restored only after the wallet load succeeds, before the init callback
        // receives the wallet.
        loadNotBlocking(WalletLoadAction(this)::load).onSuccess = { wallet ->
            walletConnectManager.restoreSessions()
            SplashInitCallback(this, 0).invoke(wallet)
        }
    }

}
