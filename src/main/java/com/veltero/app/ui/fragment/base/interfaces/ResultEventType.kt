/*
 * Marks whether a ResultEvent targets the parent fragment or the previous one.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.annotation.Keep

@Keep
enum class ResultEventType {
    PARENT,
    PREVIOUS
}
