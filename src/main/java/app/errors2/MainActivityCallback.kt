package app.errors2

import io.grpc.netty.AppUtils
import android.view.View
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.wallet.app.R
import lf.AppUpdateManager

/**
 * Index picks the branch; each cast throws ClassCastException if the value has another type.
 */
class MainActivityCallback(
    private val activity: MainActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                it as AppUpdateManager
                AppUtils.showFragment(activity, R.id.activity_placeholder, R.id.updateDownloadedDialog, null)
            }

            1 -> {
                // Transactions are applied in list order; an empty list does nothing.
                val state = it as List<TransactionDaoEntity>
                state.forEach { tx ->
                    with(MainActivity) { activity.applyOrderUnlessPinScreen(tx) }
                }
            }

            else -> {
                // Every index other than 0 or 1 is handled as a failure.
                it as Throwable
                val layout = activity.findViewById<View>(R.id.activity_placeholder)
                activity.showPopUp(layout, activity.getString(R.string.error_change_notification_state), false)
            }
        }
    }
}
