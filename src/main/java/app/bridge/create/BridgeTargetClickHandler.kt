/*
 * Routes a click on a bridge target item to one action, picked by `kind`: choosing a network,
 * choosing a token, launching the activity result with the item's id, removing a recipient, or
 * showing bonus info.
 */
package app.bridge.create

import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets

class BridgeTargetClickHandler(
    private val fragment: BridgeCreateFragment,
    private val kind: Int
) : OnSelected<BridgeTargets.Item> {
    override fun onSelect(item: BridgeTargets.Item) {
        // Any `kind` other than 0 to 3 falls through to the bonus-info action.
        when (kind) {
            0 -> fragment.viewModel.clickTargetNetwork(item as BridgeTargets.Item)
            1 -> fragment.viewModel.clickTargetToken(item as BridgeTargets.Item)
            2 -> fragment.activityResultLauncher.launch((item as BridgeTargets.Item).id)
            3 -> fragment.viewModel.removeRecipient(item as BridgeTargets.Item)
            else -> fragment.viewModel.clickBonusInfo(item as BridgeTargets.Item)
        }
    }
}
