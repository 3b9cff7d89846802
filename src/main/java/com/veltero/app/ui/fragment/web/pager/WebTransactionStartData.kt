package com.veltero.app.ui.fragment.web.pager

/**
 * The answer to a page's transaction request: its request id, the transaction hash (null when
 * sending failed) and the network name the page asked on.
 */
typealias WebTransactionStartData = Triple<Long, String?, String>
