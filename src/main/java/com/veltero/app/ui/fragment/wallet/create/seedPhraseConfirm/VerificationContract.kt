/*
 * Declares the verification view model's state for the view: the current step, the chosen
 * word-answer pair, the choices, the phrase words and the progress markers. It also declares the
 * answer and back actions.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.StateFlow

interface VerificationContract {

    interface ViewModel: AbstractViewModel {

        val currentStep: StateFlow<CurrentStep>
        val currentAnswer: StateFlow<Pair<VerifyItem, AnswerItem>?>
        val answers: StateFlow<List<AnswerItem>>
        val items: StateFlow<List<VerifyItem>>
        val steps: StateFlow<List<StepItem>>

        fun select(item: AnswerItem)
        fun clickBack()

    }

}
