package com.veltero.app.network.entity.pay

import androidx.annotation.Keep
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * Groups a wallet with the merchant, network and token used for one payment.
 */
@Keep
data class PayMerchant(
    val wallet: WalletDataEntity,
    val merchant: MerchantEntity,
    val network: PayNetworkEntity,
    val token: PayTokenEntity
)
