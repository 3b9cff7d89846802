/*
 * Pairs a proposer's public key with the ConnectionEntity it describes, as a network entity.
 */
package com.veltero.app.ui.fragment.walletConnect.entity

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class ProposerConnectionEntity(
    val proposerPublicKey: String,
    val connection: ConnectionEntity
) : BaseNetworkEntity()
