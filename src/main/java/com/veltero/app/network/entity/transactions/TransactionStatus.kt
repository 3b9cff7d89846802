/*
 * Lists the states a transaction can be shown in, each tied to a string resource id held in title.
 * @Keep stops code shrinking from removing or renaming the enum.
 */
package com.veltero.app.network.entity.transactions

import androidx.annotation.Keep

import com.veltero.wallet.app.R

@Keep enum class TransactionStatus(val title: Int) {
    CREATED(R.string.transaction_status_created),
    SENDING(R.string.transaction_status_sending),
    PENDING(R.string.transaction_status_pending),
    SUCCESS(R.string.transaction_status_success),
    FAILED(R.string.transaction_status_failed),
    NEW(R.string.transaction_status_new),
    CONF(R.string.transaction_status_conf),
    PAYED(R.string.transaction_status_payed),
    WORKING(R.string.transaction_status_working);
}
