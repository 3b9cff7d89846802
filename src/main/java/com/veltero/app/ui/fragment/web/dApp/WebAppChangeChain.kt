package com.veltero.app.ui.fragment.web.dApp

import androidx.annotation.Keep

/** A page's request to switch to (or add) a chain: the call id and the chain id as the page gave it. */
@Keep
data class WebAppChangeChain(val id: Long, val chainId: String?)
