/*
 * Describes a page to load: url and wallet must be passed, though wallet may be null; headers and
 * flags have defaults.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep

@Keep
data class WebData(
    val url: String,
    val headers: Map<String, String>? = null,
    val wallet: String?,
    val useChain: Boolean = false,
    val saveUrl: Boolean = false,
    val inTab: Boolean = true
)
