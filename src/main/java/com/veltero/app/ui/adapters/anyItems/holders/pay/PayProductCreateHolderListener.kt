package com.veltero.app.ui.adapters.anyItems.holders.pay

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

/**
 * Each callback receives the whole item rather than its list position.
 */
interface PayProductCreateHolderListener : ItemHolderListeners {

    /** нажатие на плюс*/

    fun clickPlus(item: PayProductCreateItem)

    /** нажатие на минус*/

    fun clickMinus(item: PayProductCreateItem)

    /** нажатие на удаление*/

    fun clickDelete(item: PayProductCreateItem)

}
