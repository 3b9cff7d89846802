/*
 * Groups a wallet with its merchant, network and token for a payment; locked reads through to the
 * merchant on each access and is left out of JSON.
 */
package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

@Keep
data class PayMerchant(
    val wallet: WalletDataEntity,
    val merchant: MerchantEntity,
    val network: PayNetworkEntity,
    val token: PayTokenEntity
) {
    /**
     * The merchant's locked flag; null counts as unlocked.
     */
    @get:JsonIgnore
    val locked: Boolean?
        get() = merchant.locked
}
