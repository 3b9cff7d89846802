/*
 * Handles a failed load for a view model by first releasing the activity lock or the loading
 * indicator. Any error other than a cancellation is then logged by type and description and handed
 * to the callback together with an action that can show it.
 */
package callback

import com.kenai.jffi.LogHelper
import com.veltero.app.ui.model.BaseViewModel
import extensions.describe
import java.util.concurrent.CancellationException

// variant 0 unlocks the activity, any other value hides the loading indicator
class LoadErrorHandler(
    val viewModel: BaseViewModel,
    val callback: CallbackHolder,
    val variant: Int
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        when (variant) {
            0 -> {
                viewModel.unlockActivity()
                // A cancellation still unlocks the activity but is neither logged nor reported.
                if (e !is CancellationException) {
                    LogHelper.log(viewModel, "loadNotBlocking error " + e.javaClass.simpleName)
                    LogHelper.log(viewModel, "loadNotBlocking error message " + e.describe())
                    // Building the action shows nothing; the error appears only when something
                    // invokes it.
                    val showErrorAction = ShowErrorAction(viewModel, e, 0)
                    callback.handleError(e, showErrorAction)
                }
            }
            else -> {
                viewModel.hideLoading()
                if (e !is CancellationException) {
                    LogHelper.log(viewModel, "loadNotBlocking error " + e.javaClass.simpleName)
                    LogHelper.log(viewModel, "loadNotBlocking error message " + e.describe())
                    val showErrorAction = ShowErrorAction(viewModel, e, 1)
                    callback.handleError(e, showErrorAction)
                }
            }
        }
    }
}
