/*
 * Defines the general screen's view-model contract: read-only state flows for the menu, the
 * selected entry, the two salary flags and browser events. It also declares two inputs, one for
 * changing the selection and one for posting a browser event.
 */
package com.veltero.app.ui.fragment.general

import com.veltero.app.ui.fragment.web.pager.WebData
import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface GeneralContract {

    interface ViewModel : AbstractViewModel {

        val menu: StateFlow<List<GeneralMenu>>

        val itemSelect: StateFlow<GeneralMenu?>

        val salaryVisibility: StateFlow<Boolean>

        val salaryEnabled: StateFlow<Boolean>

        val event: StateFlow<WebData>

        /**
         * itemId is compared with GeneralMenu.menuId, not with position.
         */
        fun onSelectionChanged(itemId: Int)
        fun setEventBrowser(webData: WebData)
    }
}
