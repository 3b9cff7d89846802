package com.veltero.app.ui.adapters.anyItems.holders.network

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * Both callbacks receive the row's whole BalanceNetworkEntity, not its list position.
 */
interface NetworkBalanceHolderListeners: ItemHolderListeners {

    /** Нажатие на сеть для возможности добавить новый токен*/

    fun selectNetwork(item: BalanceNetworkEntity)

    /** Нажатие на кнопку удаления*/

    fun clickRemoveNetwork(item: BalanceNetworkEntity)

}
