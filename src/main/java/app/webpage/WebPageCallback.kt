/*
 * Adapts a one-argument callback to web page fragment events, with the type fixed at construction
 * picking how the argument is cast and where it goes. Types 0 and 2 add a page from a URL, 1
 * refreshes the page, and 3 to 5 forward requests, signatures and transactions along with the
 * fragment uuid. Any other type treats the argument as a chain change.
 */
package app.webpage

import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import com.veltero.app.ui.fragment.web.dApp.WebAppRequest
import com.veltero.app.ui.fragment.web.dApp.WebAppSign
import com.veltero.app.ui.fragment.web.dApp.WebAppTransaction
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.page.findPagerFragment

class WebPageCallback(private val webFragment: WebPageFragment, private val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // type selects which page event is forwarded to the pager fragment
        when (type) {
            0 -> {
                // An argument of the wrong class for this type throws ClassCastException here.
                val url = p1 as String
                // When findPagerFragment returns null, the event is dropped.
                webFragment.findPagerFragment()?.addPage(url)
            }

            1 -> {
                webFragment.notifyPageChanged()
            }

            2 -> {
                val url = p1 as String
                webFragment.findPagerFragment()?.addPage(url)
            }

            3 -> {
                val appRequest = p1 as WebAppRequest
                // The fragment uuid goes along with the request to the pager.
                webFragment.findPagerFragment()?.onRequest(webFragment.uuid, appRequest)
            }

            4 -> {
                val appSign = p1 as WebAppSign
                webFragment.findPagerFragment()?.onSign(webFragment.uuid, appSign)
            }

            5 -> {
                val appTransaction = p1 as WebAppTransaction
                webFragment.findPagerFragment()?.onTransaction(webFragment.uuid, appTransaction)
            }

            else -> {
                // Every type outside 0 to 5, negative ones included, lands here.
                val chain = p1 as WebAppChangeChain
                webFragment.findPagerFragment()?.onChangeChain(webFragment.uuid, chain)
            }
        }
    }
}
