package com.veltero.app.ui.fragment.web.dApp

import androidx.annotation.Keep

/** A page's request for the wallet's accounts: the provider call id and the provider network. */
@Keep
data class WebAppRequest(val id: Long, val network: String)
