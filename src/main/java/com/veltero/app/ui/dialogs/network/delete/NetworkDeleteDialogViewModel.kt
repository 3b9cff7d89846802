package com.veltero.app.ui.dialogs.network.delete

import androidx.lifecycle.viewModelScope
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import app.flow.helpers.stateInIo
import app.platform.close
import usecases.NetworkWalletUseCase
import usecases.UserNetworkUseCase

class NetworkDeleteDialogViewModel(

    private val cacheUseCase: CacheUseCase,

    private val userNetworkUseCase: UserNetworkUseCase,

    private val networkWalletUseCase: NetworkWalletUseCase,

    ) : BaseViewModel(),

    NetworkDeleteDialogContract.ViewModel {

    override val network = arguments.stateInIo(viewModelScope, BalanceNetworkEntity::class)


    override fun clickDelete() {
        loadNotBlocking {
            // Read once, so both deletions act on the same entity.
            val entity = network.value
            userNetworkUseCase.deleteNetwork(entity)
            networkWalletUseCase.deleteNetwork(entity)
            // Cleared last, so the cache is cleared only if neither deletion throws.
            cacheUseCase.clear()
            true
        }.onSuccess {
            // Closes only after the whole block finishes.
            if (it == true) clickClose()
        }
    }

    override fun clickClose() {
        close()
    }
}
