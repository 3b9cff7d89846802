/*
 * Sealed state with two cases, Data and Loading, each holding a list of PayOrderGroupEntity
 * groups.
 */
package com.veltero.app.managers

import androidx.annotation.Keep

@Keep
sealed class PaiOrdersState {

    @Keep
    data class Data(val data: List<PayOrderGroupEntity>) : PaiOrdersState()

    @Keep
    data class Loading(val cache: List<PayOrderGroupEntity>) : PaiOrdersState()
}
