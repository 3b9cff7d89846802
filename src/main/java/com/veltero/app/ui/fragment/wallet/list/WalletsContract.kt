/*
 * Declares the wallet list screen's view model, which exposes the filtered wallets and the
 * selected wallet as state flows and takes clicks, selection and reorder requests.
 */
package com.veltero.app.ui.fragment.wallet.list

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface WalletsContract {
    interface ViewModel : AbstractViewModel, EventWalletTypeListeners {

        fun clickAddWallet()

        fun clickBack()

        fun clickEdiName(wallet: WalletDataEntity)

        val wallets: StateFlow<List<WalletDataEntity>>

        val selected: StateFlow<WalletDataEntity?>

        fun selectWallet(wallet: WalletDataEntity)

        /**
         * Each pair holds two Long values, which the view model passes on unchanged to the
         * repository's reorder operation.
         */
        fun changeOrder(orders: List<Pair<Long, Long>>)
    }
}
