/*
 * Turns the approve-limit arguments into screen state and posts the chosen limit as a parent
 * fragment event. The current limit drives the tab index and, together with the typed amount, the
 * Next button; tab taps replace the limit directly.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.flow.helpers.stateInLaunch
import app.flow.helpers.valueOrThrow
import app.approve2.ApproveLimitWebLauncher
import app.platform.NavigationHelper
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import java.math.BigDecimal
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ApproveLimitViewModel(
    val cacheUseCase: CacheUseCase
) : BaseViewModel(), ApproveLimitContract.ViewModel {

    override val data: StateFlow<ApproveLimitData> = arguments.stateInIo(viewModelScope, ApproveLimitData::class)

    override val dataLimit = data
        .map { it.approveLimit }
        .stateInLaunch<ApproveLimit>(viewModelScope, ApproveLimit.AllowAll)
    /**
     * Each new arguments value resets the typed amount to an empty string.
     */
    override val amount = data
        .map { "" }
        .stateInLaunch(viewModelScope, "")

    /**
     * Mirrors setSelectedType (Disallow 0, AllowAll 1, Custom 2) and starts at 1 to match
     * dataLimit's AllowAll default.
     */
    override val selectedType = dataLimit.map { when(it) {
            ApproveLimit.AllowAll -> 1
            ApproveLimit.Disallow -> 0
            is ApproveLimit.Custom -> 2
        } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 1)

    override val nextEnabled = dataLimit
        .combine(amount) { limit, value ->
            return@combine when(limit) {
                // Custom needs numeric text, so "1.5" enables Next while "" or "abc" does not.
                ApproveLimit.AllowAll,
                ApproveLimit.Disallow -> true
                is ApproveLimit.Custom -> value.isNotBlank() && value.toBigDecimalOrNull() != null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * Custom is rebuilt from the typed text, so "2.5" is sent as Custom(2.5) and the zero
     * placeholder is dropped.
     */
    override fun clickNext() { loadNotBlocking {
        setParentFragmentEvent("event_approve_limit", when(val limit = dataLimit.valueOrThrow) {
            is ApproveLimit.AllowAll -> limit
            is ApproveLimit.Disallow -> limit
            is ApproveLimit.Custom -> ApproveLimit.Custom(BigDecimal(amount.valueOrThrow))
        },
            isGlobal = true
        )
    } }

    override fun setSelectedType(tabPosition: Int) {
        // Any index above 1, such as 2, yields Custom(0) until clickNext reads the amount.
        dataLimit.value = when(tabPosition) {
            0 -> ApproveLimit.Disallow
            1 -> ApproveLimit.AllowAll
            else -> ApproveLimit.Custom(BigDecimal.ZERO)
        }
    }

    override fun clickInfo() { loadNotBlocking {
        ApproveLimitWebLauncher(this)()
    } }

    override fun clickBack() { loadNotBlocking {
        NavigationHelper.navigateBack(this)
    } }
}
