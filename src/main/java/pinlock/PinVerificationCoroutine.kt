package pinlock

import app.platform.NavigationHelper
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlin.coroutines.Continuation

/**
 * The third failed attempt locks.
 */
private const val MAX_COUNT = 3

/**
 * Checks the code typed on the PIN lock dialog, or passes a biometric unlock ([biometric]).
 * A match clears the lock level and closes the dialog; a wrong code clears the entry and counts
 * the failure, the third one raising the lock level and opening the PIN input screen.
 * [continuation] is unused: the body runs as the view model's blocking load.
 */
class PinVerificationCoroutine(
    private val viewModel: PinLockDialogViewModel,
    private val code: String,
    private val biometric: Boolean,
    private val continuation: Continuation<*>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        if (viewModel.pinUseCase.matchesPin(code) || biometric) {
            viewModel.lockUseCase.cacheUseCase.setLockLevel(null)
            NavigationHelper.navigateBack(viewModel)
            return Unit
        }
        viewModel.code.value = ""
        viewModel.counter += 1
        when (viewModel.counter) {
            MAX_COUNT -> {
                viewModel.lockUseCase.updateLockLevel()
                viewModel.nextFragment(
                    R.id.pinFragmentInput,
                    PinExtra(PinType.INPUT),
                    R.id.activity_placeholder,
                    R.id.main_nav_graph,
                )
            }
            else -> viewModel.showError(StringResArgs(
                when (MAX_COUNT - viewModel.counter) {
                    1 -> R.string.error_pin_with_1_attempts
                    2 -> R.string.error_pin_with_2_attempts
                    else -> R.string.error_pin
                }
            ))
        }
        return Unit
    }
}
