/*
 * Pairs a captured code with a key, both nullable. @Keep shields the class from code shrinking.
 */
package com.veltero.app.ui.activity.capture

import androidx.annotation.Keep

@Keep
data class VelteroCaptureResultData(
    /**
     * The captured code.
     */
    val code: String?,
    val key: String?
)
