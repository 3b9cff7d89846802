/*
 * Declares what the WalletConnect session details screen exposes: the connection being shown, the
 * current wallet (null until one is known), the networks to list for the session, and three click
 * actions for opening the URL, disconnecting and going back.
 */
package com.veltero.app.ui.fragment.walletConnect.details

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletConnectDetailsContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<ConnectionEntity>

        val wallet: StateFlow<WalletDataEntity?>

        val networks: StateFlow<List<BalanceNetworkEntity>>

        fun clickUrl()

        fun clickDisconnect()

        fun clickBack()

    }

}
