/*
 * Base reports a positive confirmation to the parent fragment as a global event_confirm event
 * whose result carries key_info and true.
 */
package app.ui.info

import com.veltero.app.ui.dialogs.info.InfoDialogViewModel
import com.veltero.app.ui.events.EventConfirmResult

sealed interface InfoDialogConfirm {

    class Base(private val viewModel: InfoDialogViewModel) : InfoDialogConfirm {

        suspend fun invoke() {
            viewModel.setParentFragmentEvent(
                key = "event_confirm",
                arguments = EventConfirmResult(
                    key = "key_info",
                    result = true
                ),
                isGlobal = true
            )
        }
    }
}
