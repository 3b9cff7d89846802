/*
 * Bundles the private key, address and protocol type of a newly created wallet.
 */
package com.veltero.app.protocols

import androidx.annotation.Keep

@Keep
data class CreateWalletData(
    val privateKey: String,
    val address: String,
    val type: ProtocolType,
)
