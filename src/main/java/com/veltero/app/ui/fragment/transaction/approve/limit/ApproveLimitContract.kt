/*
 * Declares what the view model gives this screen: state flows for the loaded data, the chosen
 * limit, the tab index and whether Next is enabled, plus a writable amount text that the view
 * edits and the handlers the view calls.
 */
package com.veltero.app.ui.fragment.transaction.approve.limit

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ApproveLimitContract {
    interface ViewModel : AbstractViewModel {
        val data: StateFlow<ApproveLimitData>
        val dataLimit: StateFlow<ApproveLimit>
        val selectedType: StateFlow<Int>
        val amount: MutableStateFlow<String>
        val nextEnabled: StateFlow<Boolean>

        fun clickNext()
        fun setSelectedType(tabPosition: Int)
        fun clickInfo()
        fun clickBack()
    }
}
