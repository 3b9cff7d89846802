/*
 * Wraps one selectable filter date, with a display label built from string resources.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore
import app.utils.toDisplayDate
import java.util.Calendar

@Keep
data class DialogFilterDateItem(val date: Calendar?) {
    @get:JsonIgnore
    val dateValue get() = run {
        date?.time?.toDisplayDate()?.let { StringResArgs(R.string.s, it) } ?: StringResArgs(R.string.all)
    }
}
