/*
 * Runs block, unlocks the activity, then passes its result to handleResult on the Main dispatcher;
 * a throw from block skips both.
 */
package callback

import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CallbackHolder.unlockThenShow(
    block: suspend () -> Any?,
    viewModel: BaseViewModel
) {
    val result = block()
    viewModel.unlockActivity()
    withContext(Dispatchers.Main) {
        handleResult(result)
    }
}
