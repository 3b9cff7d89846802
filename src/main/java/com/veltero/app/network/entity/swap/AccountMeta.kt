/*
 * Account key with signer and writable flags, kept from code shrinking by @Keep.
 */
package com.veltero.app.network.entity.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class AccountMeta(
    val pubkey: String,
    val isSigner: Boolean,
    val isWritable: Boolean,
) : BaseNetworkEntity()
