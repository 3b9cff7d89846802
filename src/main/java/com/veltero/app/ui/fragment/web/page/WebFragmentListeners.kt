/*
 * Declares the callbacks for web-app messages. Transaction, request, sign and chain-change
 * messages each carry the id of the page they came from, while new-window actions carry only the
 * target URL.
 */
package com.veltero.app.ui.fragment.web.page

import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction

interface WebFragmentListeners {

    fun onTransaction(pageId: String, data: WebAppTransaction)

    fun onRequest(pageId: String, data: WebAppRequest)

    fun onSign(pageId: String, data: WebAppSign)

    fun onChangeChain(pageId: String, data: WebAppChangeChain)

    fun onActionNewWindow(url: String)
}
