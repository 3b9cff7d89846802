package app.flow.collect2

import app.platform.NavigationHelper
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmResult
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

/**
 * Entry 3 of the failed-attempt counter triggers the lock.
 */
private const val MAX_COUNT = 3

/**
 * Performs PIN verification and handles success or failure scenarios.
 *
 * Behavior:
 * - If PIN is correct:
 *   - Sends a successful confirmation result to the parent component
 *   - Clears the lock level and finalizes the verification flow
 * - If PIN is incorrect:
 *   - Increments failed attempts counter
 *   - Shows appropriate error message based on remaining attempts
 *   - If max attempts reached:
 *     - Triggers lock level update
 *     - Navigates to the PIN input screen
 *
 * Also supports bypassing validation.
 *
 * @property viewModel PIN confirmation dialog ViewModel
 * @property pinKey The entered PIN to validate
 * @property bypassCheck If true, skips PIN validation
 */
class PinConfirmSubmitAction(
    private val viewModel: PinConfirmDialogViewModel,
    private val pinKey: String,
    private val bypassCheck: Boolean,
) {

    suspend operator fun invoke() {
        val pinConfirmData = viewModel.pinConfirmDataState.value
        // pinUseCase runs even when bypassCheck is true, because it is evaluated first.
        val validPin = viewModel.pinUseCase.matchesPin(pinKey) || bypassCheck

        if (validPin) {
            val key = pinConfirmData?.key
            if (key != null && pinConfirmData != null) {
                viewModel.setParentFragmentEvent(
                    key,
                    PinConfirmResult(result = true, arg = pinConfirmData.data),
                    false,
                )
            }
            // The lock level is cleared even when no result could be posted.
            viewModel.lockUseCase.cacheUseCase.setLockLevel(null)

            NavigationHelper.navigateBack(viewModel)
            return
        }

        // The entered code is cleared after every wrong PIN.
        viewModel.code.value = ""
        viewModel.counter += 1
        // Only the exact value MAX_COUNT locks. The counter is not reset here, so later failures
        // fall to the generic error.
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
            else -> {
                viewModel.showError(StringResArgs(
                    when (MAX_COUNT - viewModel.counter) {
                        1 -> R.string.error_pin_with_1_attempts
                        2 -> R.string.error_pin_with_2_attempts
                        else -> R.string.error_pin
                    }
                ))
            }
        }
    }
}
