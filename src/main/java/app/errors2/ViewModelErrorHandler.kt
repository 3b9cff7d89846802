/*
 * Handles a throwable by the index set at construction: indexes 0 through 3 log a fixed message
 * naming the failed step, and any other index shows the check-version error to the user.
 */
package app.errors2

import com.kenai.jffi.LogHelper
import app.error2.StringResException
import com.veltero.app.ui.activity.main.MainActivityViewModel
import com.veltero.wallet.app.R
class ViewModelErrorHandler(
    private val viewModel: MainActivityViewModel,
    private val index: Int
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        when (index) {
            0 -> LogHelper.log(viewModel, "Loading balance error")
            1 -> LogHelper.log(viewModel, "Loading history error")
            2 -> LogHelper.log(viewModel, "Update wallets error")
            3 -> LogHelper.log(viewModel, "Update bridge data error")
            else -> viewModel.showError(StringResException(R.string.error_check_version))
        }
    }
}
