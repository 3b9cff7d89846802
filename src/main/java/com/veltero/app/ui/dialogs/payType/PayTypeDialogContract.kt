/*
 * Contract exposing the pay types and the current choice to the pay type sheet.
 */
package com.veltero.app.ui.dialogs.payType

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface PayTypeDialogContract  {
    interface ViewModel : AbstractViewModel {
        val data : StateFlow<PayTypeDialogExtra>
    }
}
