/*
 * Describes the session that made a request. Its id, method and topic are required; the icon,
 * name, description and url are optional.
 */
package com.veltero.app.ui.fragment.walletConnect.dialogs.typedData

import androidx.annotation.Keep

@Keep
data class TypedDataSession(
    val requestId: Long,
    val method: String,
    val topic: String,
    val icon: String?,
    val name: String?,
    val desc: String?,
    val url: String?,
)
