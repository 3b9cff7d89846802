/*
 * Checks for an app update and emits the result to the view model's update flow only when one is
 * needed.
 */
package app.errors2

import com.veltero.app.ui.activity.main.MainActivityViewModel

class VersionUpdateChecker(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        val info = viewModel.versionUseCase.checkForUpdate()
        if (info.needUpdate) {
            viewModel.update.emit(info)
        }
    }
}
