/*
 * Hosts the notification e-mail screen by giving the base fragment its layout and an injected view
 * model.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyEmail

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class PayAccountEditNotifyEmailFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_account_edit_notify_email
    }

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * getViewModel reads this field, so it must be injected first or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: PayAccountEditNotifyEmailContract.ViewModel
}
