/*
 * Wraps a terminal with its optional network and token as a list item that supplies its own
 * identity and content checks.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep

import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTerminalEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback

@Keep
data class PayTerminalItem(
    val terminal: PayTerminalEntity,
    val network: PayNetworkEntity?,
    val token: PayTokenEntity?,
) : DiffUtilItemCallback {
    /**
     * Only the target network and token ids count as content, so changes to any other field leave
     * two items equal.
     */
    override fun areContentsTheSame(value: Any): Boolean {
        return value is PayTerminalItem &&
                terminal.targetNetworkId == value.terminal.targetNetworkId && terminal.targetTokenId == value.terminal.targetTokenId
    }

    /**
     * Identity rests on the terminal id alone.
     */
    override fun areItemsTheSame(value: Any): Boolean =
        value is PayTerminalItem && terminal.id == value.terminal.id
}
