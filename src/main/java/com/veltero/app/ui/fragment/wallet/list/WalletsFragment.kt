/*
 * Shows the wallet list and connects its adapter to the view model in both directions. The
 * adapter's select, leave and reorder callbacks call the view model. The view model's wallet list
 * and selected wallet flow back into the adapter while the fragment's lifecycle allows collection.
 * Events are registered before the callbacks are set.
 */
package com.veltero.app.ui.fragment.wallet.list

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import app.adapters.WalletDataAdapter
import android.os.Bundle
import android.view.View
import com.veltero.wallet.app.R
import app.events2.EventDispatcher
import app.utils.registerEvents
import app.binding2.collectInLifecycle
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class WalletsFragment : BaseViewModelFragment() {

    @Inject
    internal lateinit var viewModel: WalletsContract.ViewModel

    @Inject
    lateinit var adapterWallets: WalletDataAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallets
    }

    override fun getViewModel(): WalletsContract.ViewModel {
        return viewModel
    }

    /**
     * Supplies the adapter to the base fragment as an extra binding under key 2.
     */
    override fun getExtraBindings(): List<Pair<Int, Any>> {
        return listOf(
            2 to adapterWallets
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(EventDispatcher(viewModel))
        adapterWallets.setSelectCallback {
            // The cast throws ClassCastException if the adapter reports anything other than a
            // WalletDataEntity.
            viewModel.selectWallet(it as WalletDataEntity)
        }

        adapterWallets.onSelected = {
            viewModel.clickBack()
        }

        adapterWallets.onReorder = {
            viewModel.changeOrder(it)
        }

        collectInLifecycle(viewModel.wallets) {
            adapterWallets.setData(it)
        }

        collectInLifecycle(viewModel.selected) {
            // This is null when the current wallet is not in the filtered list.
            adapterWallets.active = it
        }
    }

}
