/*
 * Handles the two actions of the deletion sheet. Delete runs the wallet deletion coroutine through
 * the blocking loader and then returns to the main screen, and close navigates back.
 */
package com.veltero.app.ui.dialogs.deleteAccount

import androidx.lifecycle.viewModelScope
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.deleteaccount.DeleteWalletCoroutine
import app.flow.helpers.stateInIo
import app.platform.back
import app.platform.backToMain
import app.di.NotificationSettings
import app.api.continuations.WalletDbOperations

class DeleteAccountDialogViewModel(
    val accountRepository: WalletDbOperations,
    val cacheUseCase: CacheUseCase,
    val notificationsUseCase: NotificationSettings,
) : BaseViewModel(),
    DeleteAccountDialogContract.ViewModel {

    val walletData = arguments.stateInIo(viewModelScope, WalletDataEntity::class)

    override fun clickDelete() {

        // backToMain is chained through then rather than called at once, so it follows the load.
        loadBlocking(DeleteWalletCoroutine(this, null)).then {
            backToMain()
        }
    }

    override fun clickClose() {
        back()
    }
}
