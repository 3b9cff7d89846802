package com.veltero.app.managers

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayMerchant

@Keep
sealed class PayMerchants {

    @Keep
    object NotSupported : PayMerchants()

    @Keep
    object Empty : PayMerchants()

    /**
     * Unlike EmployerCompany, Loading and Data hold one PayMerchant, not a list.
     */
    @Keep
    data class Loading(val cache: PayMerchant) : PayMerchants()

    @Keep
    data class Data(val data: PayMerchant) : PayMerchants()

    /**
     * The merchant a Loading or Data state holds; null for Empty and NotSupported.
     */
    val merchant: PayMerchant?
        get() = when (this) {
            is Loading -> cache
            is Data -> data
            else -> null
        }
}
