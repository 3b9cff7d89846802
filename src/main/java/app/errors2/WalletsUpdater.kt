package app.errors2

import com.veltero.app.ui.activity.main.MainActivityViewModel
import com.kenai.jffi.e_2
import kotlinx.coroutines.CoroutineScope

class WalletsUpdater(private val viewModel: MainActivityViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.updateWalletUserIds()
        // Runs only after updateWalletUserIds returns; a throw skips this log.
        e_2.T(scope, "Update wallets complete")
    }
}
