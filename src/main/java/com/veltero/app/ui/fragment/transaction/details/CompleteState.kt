/*
 * Lists the three stages a transaction's completion action can show, each with the string resource
 * used as its title.
 */
package com.veltero.app.ui.fragment.transaction.details

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

@Keep
enum class CompleteState(val title: StringResArgs) {
    WAIT(StringResArgs(R.string.waiting_transaction)),
    PROGRESS(StringResArgs(R.string.verification_data)),
    DONE(StringResArgs(R.string.done))
}
