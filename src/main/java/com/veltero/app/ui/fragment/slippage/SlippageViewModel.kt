/*
 * Edits slippage as text seeded from an integer argument, derives error and apply state from each
 * edit, and on confirm sends the integer to the parent screen and then closes.
 */
package com.veltero.app.ui.fragment.slippage

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper

class SlippageViewModel : BaseViewModel(), SlippageContract.ViewModel {

    /**
     * The integer argument becomes text, with a missing value shown as empty; user edits write
     * straight into this flow.
     */
    override val slippage: MutableStateFlow<String?> = arguments.stateInIo<Int?>(viewModelScope, Int::class)
        .map { it?.toString().orEmpty() }.stateInLaunch(viewModelScope, "")
    /**
     * Empty input gives no error; "1.5" or "abc" fails toIntOrNull and shows the incorrect-value
     * message.
     */
    override val errorInput = slippage.map {
        if (!it.isNullOrEmpty() && it.toIntOrNull() == null) StringResArgs(R.string.input_error_incorrect_value) else null
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * Eager sharing keeps this current even before the button observes it; "3" enables, while ""
     * and "3.5" do not.
     */
    override val applyEnabled = slippage.map { !it.isNullOrEmpty() && it.toIntOrNull() != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun clickInfo() {
        loadNotBlocking { NavigationHelper.navigate(this, R.id.slippageInfoDialog, null, null, null) }
    }

    override fun clickConfirm() {
        // The swap screen takes the value through its "event_slippage" dispatcher; the screen
        // closes once it is sent.
        loadNotBlocking { setParentFragmentEvent("event_slippage", slippage.value?.toInt(), false) }.onSuccess { clickBack() }
    }

}
