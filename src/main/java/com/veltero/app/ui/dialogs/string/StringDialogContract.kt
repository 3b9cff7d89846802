/*
 * View model contract for the string picker: one observable extra that holds the choices and the
 * result key.
 */
package com.veltero.app.ui.dialogs.string

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface StringDialogContract {

    interface ViewModel : AbstractViewModel {

        val data: StateFlow<StringDialogExtra?>
    }
}
