/*
 * Tracks the day shown by the date sheet. The starting value is parsed from the string argument,
 * and any day the user picks replaces it. Clicking done emits that day as a Date.
 */
package com.veltero.app.ui.dialogs.date

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import app.flow.helpers.launchEmit
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DateDialogViewModel : BaseViewModel(),
    DateDialogContract.ViewModel {
    /**
     * A missing or non-numeric argument becomes null through toLongOrNull.
     */
    private val storedValue: StateFlow<Long?> = arguments.stateInIo(viewModelScope, String::class)
        .map { it?.toLongOrNull() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val selectedDay: MutableStateFlow<Long?> = MutableStateFlow(null)

    // A day picked by the user takes precedence over the initial one
    override val currentDay: StateFlow<Long?> = combine(storedValue, selectedDay) { stored, selected ->
        selected ?: stored
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * There is no replay buffer, so a value emitted while nothing collects is not kept.
     */
    override val doneEvent: MutableSharedFlow<Date?> = MutableSharedFlow()

    override fun clickDone() {
        // This is null when there is neither a stored day nor a picked day, and done then emits
        // null.
        val currentDate = currentDay.value?.let { Date(it) }
        doneEvent.launchEmit(viewModelScope, currentDate)
    }

    override fun onSelectedDayChange(year: Int, month: Int, dayOfMonth: Int) {
        // GregorianCalendar months are zero-based and the time is set to local midnight, so the
        // stored millis mark the start of the picked day.
        val newDate = GregorianCalendar(year, month, dayOfMonth, 0, 0, 0).timeInMillis
        selectedDay.value = newDate
    }
}
