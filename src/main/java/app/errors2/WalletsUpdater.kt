/*
 * Updates the wallet user ids through the view model, then logs completion, passing the caller's
 * scope to the logger.
 */
package app.errors2

import com.kenai.jffi.LogHelper
import com.veltero.app.ui.activity.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class WalletsUpdater(private val viewModel: MainActivityViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.updateWalletUserIds()
        LogHelper.log(scope, "Update wallets complete")
    }
}
