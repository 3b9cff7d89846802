package chain

import com.kenai.jffi.LogHelper
import com.veltero.app.ui.model.BaseViewModel
import extensions.describe
import java.util.concurrent.CancellationException

/**
 * The error handler of BaseViewModel.launchInViewModelScope: touches neither the loading flag nor
 * the lock, and shows any failure but a cancellation through the view model.
 */
class ChangeChainCallback(
    val viewModel: BaseViewModel,
    val variant: Int
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        if (e !is CancellationException) {
            LogHelper.log(viewModel, "launchInViewModelScope error " + e.javaClass.simpleName)
            LogHelper.log(viewModel, "launchInViewModelScope error message " + e.describe())
            viewModel.showError(e)
        }
    }
}
