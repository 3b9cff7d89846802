/*
 * View model for the delete dialog that reads the network from its arguments as a state flow and
 * closes the dialog after deleteNetwork returns.
 */
package com.veltero.app.ui.dialogs.network.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.flow.helpers.stateInIo
import app.platform.close
import app.wallet.network.NetworkWalletLocalSource as NetworkWalletUseCase
import app.wallet.network.TransactionProcessor as UserNetworkUseCase
import wallet.network.deleteNetwork

class NetworkDeleteDialogViewModel(

    val cacheUseCase: CacheUseCase,

    val userNetworkUseCase: UserNetworkUseCase,

    val networkWalletUseCase: NetworkWalletUseCase,

    ) : BaseViewModel(),

    NetworkDeleteDialogContract.ViewModel {

    override val network = arguments.stateInIo(viewModelScope, BalanceNetworkEntity::class)

    /**
     * Returns the same flow object as network, not a copy.
     */
    val networkFlow get() = network


    override fun clickDelete() {
        // Close is reached through clickClose only when the block has completed and yielded true.
        loadNotBlocking {
            deleteNetwork()
            true
        }.onSuccess {
            if (it == true) clickClose()
        }
    }

    override fun clickClose() {
        close()
    }
}
