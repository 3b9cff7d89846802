/*
 * Shows the order creation form as a list. The adapter gets a diff delegate driven by the view
 * model plus a common delegate, and each products emission is submitted to it.
 */
package com.veltero.app.ui.fragment.pay.order.create

import adapters.ExpandableItemAdapter
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import h5.CommonItemDelegate
import app.support.ItemDiffDelegate

class PayOrderCreateFragment : BaseViewModelFragment() {
  lateinit var viewModel: PayOrderCreateContract.ViewModel

  /**
   * Must be assigned before getExtraBindings and onViewCreated run, because both read it.
   */
  lateinit var adapter: ExpandableItemAdapter

  override fun getLayoutId(): Int {
    return R.layout.fragment_pay_order_create
  }

  override fun getExtraBindings(): List<Pair<Int, Any?>> {
    return listOf(
      Pair(2, adapter)
    )
  }

  override fun getViewModel(): AbstractViewModel = viewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    adapter.holders =
      listOf(
        ItemDiffDelegate(viewModel),
        CommonItemDelegate(11),
      )

    // A null list is submitted as an empty one.
    collectInLifecycle(this, viewModel.products) { items ->
      adapter.submitList(items.orEmpty())
    }
  }
}
