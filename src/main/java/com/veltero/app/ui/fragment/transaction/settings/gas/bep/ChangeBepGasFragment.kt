package com.veltero.app.ui.fragment.transaction.settings.gas.bep

import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

class ChangeBepGasFragment : BaseViewModelFragment() {

    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ChangeBepGasContract.ViewModel

    override fun getLayoutId() = R.layout.fragment_change_bep_gas
}
