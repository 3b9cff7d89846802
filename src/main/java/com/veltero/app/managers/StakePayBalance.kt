package com.veltero.app.managers

import com.veltero.app.network.entity.pay.MerchantEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity

/**
 * The stake states PayMerchantsManager.selectedMerchant shows for the merchant's balance.
 */
sealed class StakePayBalance {

    /**
     * A stake task is pending for the merchant's balance.
     */
    data class Stake(
        val wallet: WalletDataEntity,
        val merchant: MerchantEntity,
        val network: PayNetworkEntity,
        val token: PayTokenEntity,
    ) : StakePayBalance()

    /**
     * The state of the merchant's stake task, as PayRepository.waitStakeComplete reads it.
     */
    sealed class Unstake : StakePayBalance() {
        object Failed : Unstake()

        data class Progress(val taskId: String) : Unstake()
    }
}
