/*
 * Checks an entered PIN. A match, or forcePass, clears the cached lock level and calls showNext.
 * Otherwise the entered code is emptied and the failure is counted in the view model's retryCount.
 * The third failure updates the lock level and navigates to the PIN input fragment. Earlier
 * failures show an error naming the attempts left.
 */
package app.ui.pin

import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

suspend fun pinCheck(viewModel: PinViewModel, pin: String, forcePass: Boolean) {
    val matchesPin = viewModel.pinUseCase.matchesPin(pin)
    val lockUseCase = viewModel.lockUseCase

    var success = if (matchesPin) {
        true
    } else {
        forcePass
    }

    if (success) {
        lockUseCase.cacheUseCase.setLockLevel(null)
        viewModel.showNext()
    } else {
        viewModel.code.value = ""

            var i = viewModel.retryCount + 1
            viewModel.retryCount = i

            // Only a count of exactly 3 triggers the lock and navigation; this function never
            // resets retryCount.
            if (i == 3) {
                lockUseCase.updateLockLevel()
                val pinExtra = PinExtra(PinType.INPUT)
                viewModel.nextFragment(
                    R.id.pinFragmentInput,
                    pinExtra,
                    R.id.activity_placeholder,
                    R.id.main_nav_graph,
                )
            } else {
                // Attempts left: the first failure (i = 1) gives 2, and the second (i = 2) gives
                // 1.
                val i2 = 3 - i

                // Any count other than 1 or 2 falls back to the generic PIN error text.
                val s = when (i2) {
                    1 -> R.string.error_pin_with_1_attempts
                    2 -> R.string.error_pin_with_2_attempts
                    else -> R.string.error_pin
                }

                viewModel.showError(StringResArgs(s))
            }
    }    
}
