/*
 * Callback for splash initialization results, where the kind fixed at construction decides how the
 * received item is handled.
 */
package app.splash

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.InitState
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.ui.fragment.pin.PinType
import com.veltero.wallet.app.R

class SplashInitCallback(private val viewModel: SplashActivityViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Kind 0 expects a nullable WalletDataEntity and navigates to MainActivity's main graph.
        // Every other kind ignores the item and sets the state to COMPLETE.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if item is a non-null value of another type.
                val wallet = item as WalletDataEntity?
                // An existing wallet goes to PIN input, otherwise to the welcome screen
                viewModel.nextActivity(
                    MainActivity::class,
                    R.navigation.main,
                    if (wallet != null) R.id.pinFragmentInput else R.id.welcomeFragment,
                    PinExtra(PinType.INPUT),
                    true
                )
            }
            else -> viewModel.mutableState.value = InitState.COMPLETE
        }
    }
}
