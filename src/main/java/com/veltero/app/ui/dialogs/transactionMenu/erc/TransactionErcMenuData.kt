/*
 * Pairs ERC-20 gas info with the token it concerns, read as one argument by the ERC menu.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TxInfo

@Keep
data class TransactionErcMenuData(
    val gas: TxInfo.Erc20,
    val token: BalanceTokenEntity
)
