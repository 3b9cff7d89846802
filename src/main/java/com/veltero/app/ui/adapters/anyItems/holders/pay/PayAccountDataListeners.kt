package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * Neither callback takes an argument, so the row passes no address.
 */
interface PayAccountDataListeners : ItemHolderListeners {

    /** Копируем адрес в буфер обмена*/

    fun clickCopyAddress()

    /** Копируем адреса терминалов*/

    fun clickCopyTerminals()

}
