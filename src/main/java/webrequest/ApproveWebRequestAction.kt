/*
 * Approves the pending web request. It emits into the view model's dismiss flow a
 * WebAppRequestResult that carries the current request's id and network, its title, and approved
 * set to true.
 */
package webrequest

import app.flow.helpers.valueOrThrow
import com.veltero.app.ui.fragment.web.dialogs.request.WebAppRequestResult
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel

class ApproveWebRequestAction(
    private val viewModel: WebRequestDialogViewModel,
) {
    suspend operator fun invoke() = viewModel.flowDismiss.emit(
        WebAppRequestResult(
            viewModel.request.valueOrThrow().id,
            viewModel.requestTitle.valueOrThrow(),
            approved = true,
            viewModel.request.valueOrThrow().network
        )
    )
}
