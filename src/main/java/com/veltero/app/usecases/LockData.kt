package com.veltero.app.usecases

import androidx.annotation.Keep

/**
 * [lockLevel]是当前锁的级别
 */
@Keep
data class LockData(val lockLevel: LockLevel, val lockTime: Long)
