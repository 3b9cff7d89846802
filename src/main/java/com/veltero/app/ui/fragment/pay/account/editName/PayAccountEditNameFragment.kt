/*
 * Hosts the edit-name screen by giving the base fragment its layout and an injected view model.
 */
package com.veltero.app.ui.fragment.pay.account.editName

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class PayAccountEditNameFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_account_edit_name
    }

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * getViewModel reads this field, so injection must finish first or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: PayAccountEditNameContract.ViewModel
}
