/*
 * Wraps one PayMerchant as a list item; @Keep stops shrinkers removing it.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayMerchant

@Keep
data class ServiceMainPayItem(
    val merchant: PayMerchant,
)
