/*
 * Holds a transaction id or hash plus an optional completion action name and its item.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.annotation.Keep

@Keep
data class TransactionActionData(
    val idOrHash: String,
    val onCompleteAction: String? = null,
    val onCompleteItem: String? = null
)
