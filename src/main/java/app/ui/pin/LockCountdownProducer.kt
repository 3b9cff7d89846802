/*
 * Streams an unlock countdown for the PIN screen while a cached lock level exists. Elapsed time is
 * measured on the elapsedRealtime clock. Every 500 ms it sends either a remaining-seconds message
 * or null, and sending null ends the loop. When no lock level is cached, nothing is sent.
 */
package app.ui.pin

import android.os.SystemClock
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.usecases.LockData
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

suspend fun lockCountdown(viewModel: PinViewModel, producer: ProducerScope<StringResArgs?>) {
    val lockUseCase = viewModel.lockUseCase
    val lockLevel = lockUseCase.cacheUseCase.getLockLevel() ?: return
    var lockTime = lockLevel.lockTime
    var nowMillis = SystemClock.elapsedRealtime()

    // a lock time later than the current clock is moved back to now
    if (lockTime > nowMillis) {
        // elapsedRealtime counts from boot, so a time saved before a reboot can be ahead of it;
        // re-saving with now restarts the full lock duration.
        lockUseCase.cacheUseCase.setLockLevel(LockData(lockLevel.lockLevel, nowMillis))
        lockTime = nowMillis
    }

    while (true) {
        // Remaining time is the lock duration minus the time elapsed since lockTime; for example,
        // a 30000 ms lock with 12000 ms elapsed gives 18.
        val seconds = ((lockLevel.lockLevel.time - (SystemClock.elapsedRealtime() - lockTime)) / 1000)

        // Zero or any negative remainder, meaning the lock has run out, becomes null.
        val unlockMessage: StringResArgs? = if (seconds <= 0) {
            null
        } else {
            StringResArgs(R.string.unlock_after_s_sec, seconds.toString())
        }

        producer.send(unlockMessage)

        // Null is sent before breaking, so the last value the collector receives is always null.
        if (unlockMessage == null) {
            break
        }
        delay(500L)
    }
}
