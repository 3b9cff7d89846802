/*
 * Forwards a chosen answer item to the verification fragment's view model, acting as a
 * one-argument callback.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

class AnswerSelectAction(private val verificationFragment: VerificationFragment): (AnswerItem) -> Unit{
    override fun invoke(item: AnswerItem) {
        verificationFragment.viewModel.select(item)
    }

}
