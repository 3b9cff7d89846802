/*
 * Marks whether splash startup work is still running or has finished.
 */
package com.veltero.app.ui.activity.splash

import androidx.annotation.Keep

@Keep
enum class InitState {
    LOADING,
    COMPLETE
}
