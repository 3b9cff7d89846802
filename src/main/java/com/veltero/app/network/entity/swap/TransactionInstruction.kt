/*
 * Holds a program id, an account list and a data string; @Keep stops code shrinking from removing
 * or renaming this class.
 */
package com.veltero.app.network.entity.swap

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class TransactionInstruction(
    val programId: String,
    val accounts: List<AccountMeta>,
    val data: String
) : BaseNetworkEntity()
