package com.veltero.app.ui.fragment.web.dApp

import androidx.annotation.Keep

/**
 * A page's request to sign a message: the call id, the message as shown, its bytes, whether it is
 * a typed message, and the provider network.
 */
@Keep
data class WebAppSign(
    val id: Long,
    val message: String,
    val data: ByteArray,
    val typed: Boolean,
    val network: String
)
