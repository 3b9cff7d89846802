/*
 * Hosts the send-link screen and turns each share event from the view model into a plain-text
 * system chooser.
 */
package com.veltero.app.ui.fragment.sendLink

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class SendLinkFragment : BaseViewModelFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be assigned before onViewCreated, which reads it to collect share events.
     */
    lateinit var viewModel: SendLinkContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_send_link

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInLifecycle(viewModel.sendEvent, this::onSendEvent)
    }

    /**
     * Wraps an ACTION_SEND intent carrying the link as EXTRA_TEXT in a chooser with no title, so
     * the user picks the receiving app.
     */
    private fun onSendEvent(shareLink: String) {
        val intent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareLink),
            null
        )
        startActivity(intent)
    }
}
