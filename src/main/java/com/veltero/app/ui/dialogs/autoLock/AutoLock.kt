/*
 * Enumerates the auto-lock delay choices, pairing each with a display string resource and a delay
 * in milliseconds built with TimeUnit conversions. The constants are declared from shortest to
 * longest delay, so declaration order matches ascending value.
 */
package com.veltero.app.ui.dialogs.autoLock

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.util.concurrent.TimeUnit

@Keep
enum class AutoLock(
    val message: StringResArgs,
    val value: Long,
) {
    /**
     * A value of 0 means no delay before locking.
     */
    IMMEDIATELY(
        message = StringResArgs(R.string.auto_lock_immediately),
        value = 0
    ),
    SECONDS_5(
        message = StringResArgs(R.string.auto_lock_seconds_5),
        value = TimeUnit.SECONDS.toMillis(5)
    ),
    SECONDS_15(
        message = StringResArgs(R.string.auto_lock_seconds_15),
        value = TimeUnit.SECONDS.toMillis(15)
    ),
    SECONDS_30(
        message = StringResArgs(R.string.auto_lock_seconds_30),
        value = TimeUnit.SECONDS.toMillis(30)
    ),
    SECONDS_60(
        message = StringResArgs(R.string.auto_lock_seconds_60),
        value = TimeUnit.SECONDS.toMillis(60)
    ),
    MINUTES_5(
        message = StringResArgs(R.string.auto_lock_minutes_5),
        value = TimeUnit.MINUTES.toMillis(5)
    ),
    MINUTES_10(
        message = StringResArgs(R.string.auto_lock_minutes_10),
        value = TimeUnit.MINUTES.toMillis(10)
    ),
    /**
     * Long.MAX_VALUE marks the never-lock choice, and adding it to any positive time value
     * overflows a Long.
     */
    NEVER(
        message = StringResArgs(R.string.auto_lock_never),
        value = Long.MAX_VALUE
    )
}
