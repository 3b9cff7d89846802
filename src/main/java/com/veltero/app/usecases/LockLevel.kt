/*
 * Enumerates lock levels, each carrying a fixed Long time value.
 */
package com.veltero.app.usecases

import androidx.annotation.Keep

/**
 * 枚举可以是锁的级别，对应不同的time
 */

@Keep
enum class LockLevel(val time: Long){

    LEVEL_1(60 * 1000L),
    /**
     * 5 * 60 * 1000L evaluates to 300000.
     */
    LEVEL_2(5 * 60 * 1000L),
    LEVEL_3(30 * 60 * 1000L),
    LEVEL_4(60 * 60 * 1000L),
    LEVEL_5(24 * 60 * 60 * 1000L),
}
