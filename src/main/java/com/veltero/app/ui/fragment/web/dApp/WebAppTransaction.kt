package com.veltero.app.ui.fragment.web.dApp

import androidx.annotation.Keep
import org.json.JSONObject

/** A page's transaction to sign or send: the call id, the message as the page posted it, the provider network. */
@Keep
data class WebAppTransaction(val id: Long, val data: JSONObject, val network: String)
