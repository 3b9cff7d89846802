/*
 * Runs block, hides the loading indicator, then passes its result to handleResult on the Main
 * dispatcher; a throw from block skips both.
 */
package callback

import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CallbackHolder.hideLoadingThenShow(
    block: suspend () -> Any?,
    viewModel: BaseViewModel
) {
    val result = block()
    viewModel.hideLoading()
    withContext(Dispatchers.Main) {
        handleResult(result)
    }
}
