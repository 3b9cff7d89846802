package com.veltero.app.ui.fragment.receive

import android.os.Bundle
import android.view.View
import app.receive.ReceiveActionCollector
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import app.binding2.collectInLifecycle

class ReceiveFragment : BaseViewModelFragment() {

  /**
   * Must be assigned before onViewCreated runs, because getViewModel reads it there and an
   * unset lateinit throws.
   */
  lateinit var viewModel: ReceiveContract.ViewModel

  override fun getLayoutId() = R.layout.fragment_receive

  override fun getViewModel(): AbstractViewModel = viewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // 0 handles the save event, 1 the share event
    collectInLifecycle(viewModel.getSaveEvent(), ReceiveActionCollector(this, 0))
    collectInLifecycle(viewModel.getShareEvent(), ReceiveActionCollector(this, 1))
    // Paste requests carry no data; only the signal reaches the collector, which acts on this
    // fragment.
    collectInLifecycle(viewModel.getPasteWalletIdEvent(), ReceiveWalletCollector(this))
  }

  private companion object {
    const val initialValue = 0
  }
}
