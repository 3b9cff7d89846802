/*
 * Holds the request id, network and signature, or null when declined.
 */
package com.veltero.app.ui.fragment.web.dialogs.sign

import androidx.annotation.Keep

@Keep
data class WebSignMessageResult(val id: Long, val message: String?, val network: String)
