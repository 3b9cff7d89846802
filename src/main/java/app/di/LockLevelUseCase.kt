package app.di

import android.os.SystemClock
import com.veltero.app.usecases.LockData
import com.veltero.app.usecases.LockLevel
import com.veltero.app.usecases.cache.CacheUseCase

/**
 * Wrong-PIN lockout: each lock raises the stored level one step (1m, 5m, 30m, 1h, then 1d for good),
 * stamped with the elapsed-realtime clock the countdown reads.
 */
class LockLevelUseCase(val cacheUseCase: CacheUseCase) {

    suspend fun updateLockLevel() {
        val lockLevels = LockLevel.values()
        val current = cacheUseCase.getLockLevel()?.lockLevel
        val next = if (current == null) {
            lockLevels.first()
        } else {
            lockLevels.getOrElse(current.ordinal + 1) { lockLevels.last() }
        }
        cacheUseCase.setLockLevel(LockData(next, SystemClock.elapsedRealtime()))
    }
}
