/*
 * Picks the next screen after a PIN screen is done, based on the view model's current PinType.
 * Create types push the PIN screen again with the matching confirm type. Confirm types finish
 * setup and open the general screen. The change flow goes from confirm to create to confirm and
 * then back out. Types not listed here do nothing.
 */
package app.ui.pin

import android.os.Bundle
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthExtra
import com.veltero.wallet.app.R

suspend fun routePin(viewModel: PinViewModel) {
    when (viewModel.pinType.value) {
        PinType.INPUT -> {
            // With biometry enabled, the user goes to biometry auth first, which is told to
            // continue to the general screen. The extra's target is never used on this path.
            if (viewModel.isBiometryEnabled) {
                NavigationHelper.navigate(
                    viewModel,
                    R.id.action_pinFragmentInput_to_biometryAuthFragment,
                    BiometryAuthExtra(true, R.id.action_biometryAuthFragment_to_generalFragment)
                )
                return
            }
            // The general screen is always opened first. The steps below may then push a further
            // target on top of it.
            NavigationHelper.navigate(
                viewModel,
                R.id.action_pinFragmentInput_to_generalFragment,
                viewModel.extra.value?.targetData
            )
            val extra = viewModel.extra.value
            // A target in the view model's extra takes priority over the bundle argument below.
            if (extra != null && extra.targetAction != null) {
                NavigationHelper.navigate(viewModel, extra.targetAction, extra.targetData)
                return
            }
            // Fall back to a target passed as JSON under "DATA_VALUE"
            val json = (viewModel.arguments.value as? Bundle)?.getString("DATA_VALUE")
            if (json != null) {
                // runCatching turns malformed JSON into null, so bad input leaves the user on the
                // general screen.
                val parsed = runCatching {
                    viewModel.objectMapper.readValue(json, PinExtra::class.java)
                }.getOrNull()
                // A parsed extra with no targetAction is ignored the same way.
                if (parsed != null && parsed.targetAction != null) {
                    NavigationHelper.navigate(viewModel, parsed.targetAction, parsed.targetData)
                    return
                }
            }
        }

        PinType.CREATE_FROM_WELCOME -> NavigationHelper.navigate(
            viewModel, R.id.pinFragment, PinExtra(PinType.CONFIRM_FROM_WELCOME, 0)
        )

        PinType.CREATE_FROM_IMPORT -> NavigationHelper.navigate(
            viewModel,
            R.id.pinFragment,
            PinExtra(PinType.CONFIRM_FROM_IMPORT, 0, targetData = viewModel.extra.value?.targetData)
        )

        PinType.CONFIRM_FROM_WELCOME -> {
            // Setup is finished before any navigation. The general screen is opened with popUpTo
            // the main graph, and either biometry auth or wallet protection is pushed on top of
            // it.
            viewModel.finishWelcomeSetup()
            NavigationHelper.navigate(viewModel, R.id.generalFragment, popUpTo = R.id.main_nav_graph)
            if (viewModel.isBiometryAvailable) {
                NavigationHelper.navigate(viewModel, R.id.biometryAuthFragment, BiometryAuthExtra(false))
            } else {
                NavigationHelper.navigate(viewModel, R.id.protectWalletFragment)
            }
        }

        PinType.CONFIRM_FROM_IMPORT -> {
            // Unlike the welcome path, nothing is pushed when biometry is unavailable, and
            // biometry auth gets true instead of false.
            viewModel.finishImportSetup()
            NavigationHelper.navigate(viewModel, R.id.generalFragment, popUpTo = R.id.main_nav_graph)
            if (viewModel.isBiometryAvailable) {
                NavigationHelper.navigate(viewModel, R.id.biometryAuthFragment, BiometryAuthExtra(true))
            }
        }

        PinType.CONFIRM_CHANGE -> NavigationHelper.navigate(
            viewModel,
            R.id.action_pinFragmentChange_to_pinFragmentChangeCreate,
            PinExtra(PinType.CREATE_FROM_CHANGE, 0)
        )

        PinType.CREATE_FROM_CHANGE -> NavigationHelper.navigate(
            viewModel,
            R.id.action_pinFragmentChangeCreate_to_pinFragmentChangeConfirm,
            PinExtra(PinType.CONFIRM_FROM_CHANGE, 0)
        )

        // Goes back three steps at once, one for each PIN screen in the change flow.
        PinType.CONFIRM_FROM_CHANGE -> NavigationHelper.navigateBack(viewModel, count = 3)

        else -> Unit
    }
}
