/*
 * Pairs a wallet with a merchant for one list row and supplies diff checks. Items are the same
 * when their merchant ids match. They count as unchanged when main wallet, company, logo, token
 * icon and network icon all match.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback

@Keep
data class PayAccountDataItem(
    val wallet: WalletDataEntity,
    val company: PayMerchant
) : DiffUtilItemCallback {
    override fun areItemsTheSame(value: Any): Boolean {
        return if (value is PayAccountDataItem) {
            value.company.merchant.id == company.merchant.id
        } else false
    }

    override fun areContentsTheSame(value: Any): Boolean {
        if (value is PayAccountDataItem) {
            // The wallet field is not compared, so items that differ only in wallet count as
            // unchanged.
            return value.company.merchant.mainWallet == company.merchant.mainWallet &&
                    value.company.merchant.company == company.merchant.company &&
                    value.company.merchant.logo == company.merchant.logo &&
                    value.company.token.icon == company.token.icon &&
                    value.company.network.icon == company.network.icon
        } else return false
    }
}
