/*
 * Supplies the auto-lock choices in a fixed order, from immediate through six timed delays of 5
 * seconds to 10 minutes, then never, all drawn with one shared layout.
 */
package app.config.limits

import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.wallet.app.R

import f5.SingleSelectAdapter

class AutoLockListAdapter: SingleSelectAdapter() {
    override var items: MutableList<Any> = mutableListOf(
        AutoLock.IMMEDIATELY,
        AutoLock.SECONDS_5,
        AutoLock.SECONDS_15,
        AutoLock.SECONDS_30,
        AutoLock.SECONDS_60,
        AutoLock.MINUTES_5,
        AutoLock.MINUTES_10,
        AutoLock.NEVER,
    )

    override fun getLayoutId(viewType: Int): Int = R.layout.item_settings_auto_lock
}
