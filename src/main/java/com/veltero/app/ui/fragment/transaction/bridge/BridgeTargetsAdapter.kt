/*
 * Binds bridge-target rows for a collapsible list. Each BridgeTargets.Item gets a one-based label
 * and the adapter's selection callbacks as extra bindings. submitItems appends a single
 * BridgeTargetsDefault entry, which is shown with the add layout. Callers set sourceBalance and
 * tokens before submitting: both are pushed into the items on submit, and tokens is pushed again
 * on each bind. Rows match by id and compare by the current values of their observable fields.
 */
package com.veltero.app.ui.fragment.transaction.bridge

import app.ui.focus.CollapsibleListAdapter
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.utils.StringResArgs
import com.veltero.app.usecases.bridge.TargetPreviewData
import com.veltero.wallet.app.R
import app.error2.StringResException

class BridgeTargetsAdapter : CollapsibleListAdapter() {

    var sourceBalance: BalanceTokenEntity? = null
    var sourceToken: BridgeTokenEntity? = null
    var tokens: List<TargetPreviewData>? = null
    var preview: PreviewBase? = null

    var onNetworkSelected: OnSelected<BridgeTargets.Item>? = null
    var onTokenSelected: OnSelected<BridgeTargets.Item>? = null
    var onAddressSelected: OnSelected<BridgeTargets.Item>? = null
    var onAmountSelected: OnSelected<BridgeTargets.Item>? = null
    var onGasBonusSelected: OnSelected<BridgeTargets.Item>? = null

    override fun getExtraBindings(position: Int): List<Pair<Int, Any>> {
        // Past the end, the lookup yields null and no bindings. An element that is not a
        // BridgeTargets makes the cast throw.
        val item = items.getOrNull(position) as BridgeTargets?
        val bindings = when (item) {
            is BridgeTargets -> {
                when (item) {
                    is BridgeTargets.Item -> {
                        item.update(tokens.orEmpty())
                        // Example: the row at position 0 is labelled "1". itemCount includes the
                        // trailing default entry, so a single target (itemCount 2) cannot be
                        // removed, while two targets (itemCount 3) can.
                        val data = BridgeTargetsBindingData(
                            position = (position + 1).toString(),
                            clickTarget = onNetworkSelected,
                            clickTargetToken = onTokenSelected,
                            clickAddressCreate = onAddressSelected,
                            clickDelete = onAmountSelected,
                            clickBonusInfo = onGasBonusSelected,
                            removeEnabled = itemCount > 2,
                        )
                        listOf(6 to data)
                    }
                    BridgeTargetsDefault -> {
                        emptyList()
                    }
                }
            }
            null -> {
                emptyList()
            }
        }
        return bindings
    }

    override fun areContentsTheSame(
        oldItem: Any?,
        newItem: Any?,
    ): Boolean {
        return if (oldItem is BridgeTargets.Item && newItem is BridgeTargets.Item) {
            // A row with the same id but a changed network, token, address, amount or gas bonus
            // value counts as changed content.
            oldItem.network.value == newItem.network.value
                    &&
                    oldItem.targetBridgeToken.value == newItem.targetBridgeToken.value
                    &&
                    oldItem.addressOrWalletId.value == newItem.addressOrWalletId.value
                    &&
                    oldItem.amount.value == newItem.amount.value
                    &&
                    oldItem.gasBonus.value == newItem.gasBonus.value
        } else {
            oldItem is BridgeTargetsDefault && newItem is BridgeTargetsDefault
        }
    }

    override fun areItemsTheSame(
        oldItem: Any?,
        newItem: Any?,
    ): Boolean {
        return if (oldItem is BridgeTargets.Item && newItem is BridgeTargets.Item) {
            // Any pair other than two Items is the same only when both are the appended default
            // entry.
            oldItem.id == newItem.id
        } else {
            oldItem is BridgeTargetsDefault && newItem is BridgeTargetsDefault
        }
    }

    fun getItemKey(position: Int): Int {
        return position
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = items.getOrNull(position) as BridgeTargets?) {
            is BridgeTargets.Item ->
                R.layout.item_bridge_target

            BridgeTargetsDefault ->
                R.layout.item_bridge_target_add

            // A position with no element reaches this branch, and it throws instead of returning a
            // layout.
            null -> throw StringResException(
                resId = StringResArgs(R.string.item_view_type_error),
            )
        }
    }

    /**
     * The view type is the layout id itself (see getItemViewType).
     */
    override fun getLayoutId(position: Int): Int = position

    override fun submitItems(
        items: List<Any>,
    ) {
        // The items themselves are updated in place with the current sourceBalance and token list.
        // The caller's list is copied before the default entry is added.
        items.asIterable()
            .filterIsInstance<BridgeTargets.Item>()
            .forEach { item ->
                item.apply {
                    sourceTokenBalance.value = sourceBalance
                    update(tokens.orEmpty())
                }
            }
        val newItems = items.toMutableList()
        // Two submitted items become three entries, with BridgeTargetsDefault last.
        newItems.add(BridgeTargetsDefault)
        super.submitItems(newItems)
        // Marks the first row changed so it is rebound, letting count-dependent values such as
        // removeEnabled be computed again.
        notifyItemChanged(0)
    }
}
