/*
 * Describes one operation choice that wraps a transaction type; the type may be null.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation

import androidx.annotation.Keep

import com.veltero.app.room.entities.TransactionType

@Keep
data class DialogFilterOperationItem(
    val type: TransactionType?
)
