/*
 * Hosts the Telegram notification screen by giving the base fragment its layout and an injected
 * view model.
 */
package com.veltero.app.ui.fragment.pay.account.editNotifyTelegram

import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import javax.inject.Inject

class PayAccountEditNotifyTelegramFragment : BaseViewModelFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_account_edit_notify_telegram
    }

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * getViewModel reads this field, so it must be injected first or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: PayAccountEditNotifyTelegramContract.ViewModel
}
