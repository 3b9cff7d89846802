/*
 * Carries a keyed payload, its ResultEventType, and an autoBack flag that defaults to false.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.annotation.Keep

@Keep
data class ResultEvent(
    val eventKey: String,
    val eventData: Any?,
    val type: ResultEventType,
    val autoBack: Boolean = false
)
