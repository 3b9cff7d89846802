package com.veltero.app.ui.fragment.web.dialogs.request

import androidx.annotation.Keep

/**
 * The answer to a page's account request: the request id, the wallet address shown in the dialog,
 * whether the user approved, and the provider network the answer goes to.
 */
@Keep
data class WebAppRequestResult(val id: Long, val address: String, val approved: Boolean, val network: String)
