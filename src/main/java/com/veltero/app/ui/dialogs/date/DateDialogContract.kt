/*
 * Contract for the date sheet: the sheet reads the current day and the done event, and reports
 * picked days and the done click.
 */
package com.veltero.app.ui.dialogs.date

import com.veltero.app.ui.model.AbstractViewModel
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface DateDialogContract {
    interface ViewModel : AbstractViewModel {
        /**
         * Epoch milliseconds, or null when no day is set.
         */
        val currentDay: StateFlow<Long?>
        val doneEvent: SharedFlow<Date?>

        fun clickDone()
        fun onSelectedDayChange(year: Int, month: Int, dayOfMonth: Int)
    }
}
