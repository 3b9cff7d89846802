/*
 * Argument payload for the send-link screen: a link plus a second string.
 */
package com.veltero.app.ui.fragment.sendLink

import androidx.annotation.Keep

@Keep
data class SendLinkExtra constructor(
    val link: String,
    val value: String
)
