/*
 * Runs a quiz that checks the user kept their seed phrase. The phrase arrives as a space-separated
 * string in the navigation arguments and is split into numbered words. currentStep names the asked
 * position; from it, answers offers that word among others and items flags it in the word list.
 * steps colors the progress markers from the step index and the last chosen answer, and select
 * hands a choice to answerCheck.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.lifecycle.viewModelScope
import com.veltero.app.ui.model.BaseViewModel
import app.flow.helpers.stateInIo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.platform.NavigationHelper
import random.SeedPhraseRandom
import config.answerCheck

class VerificationViewModel: BaseViewModel(), VerificationContract.ViewModel {

    val seedWords = arguments.stateInIo<String>(viewModelScope)

    private val verifyWords = seedWords.map {
        // A null phrase becomes "", which split turns into a single empty word at position 0.
        it.orEmpty().split(" ").mapIndexed { index, word ->
            VerifyItem(index, word, false)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val currentStep: MutableStateFlow<CurrentStep> =
        MutableStateFlow(CurrentStep(0, SeedPhraseRandom.randomIndex(12)))

    override val currentAnswer: MutableStateFlow<Pair<VerifyItem, AnswerItem>?> = MutableStateFlow(null)

    val selectedAnswers = arrayListOf<Int>()

    /**
     * Example: when position 3 of a 12-word phrase is asked, two of the other eleven words are
     * drawn, word 3 is added and the three are shuffled. Correctness is decided by position, so a
     * repeated word elsewhere in the phrase is not marked correct. An asked position outside the
     * list gives no choices.
     */
    override val answers: StateFlow<List<AnswerItem>> = combine(verifyWords, currentStep) { verify, step ->
        verify.getOrNull(step.seedPosition)?.let { word ->
            (verify.filter { it.position != word.position }.shuffled().take(2) + word).map {
                AnswerItem(it.seed, it.position == word.position)
            }.shuffled()
        } ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val items: StateFlow<List<VerifyItem>> = combine(verifyWords, currentStep) { verify, step ->
        verify.mapIndexed { index, it ->
            VerifyItem(index, it.seed, index == step.seedPosition)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val steps: StateFlow<List<StepItem>> =
        combine(currentStep, currentAnswer, answers) { step, current, answers ->
            SeedPhraseRandom.randomList().mapIndexed { it, value ->
                StepItem(value, when {
                    // Markers before the current step show SUCCESS and later ones show NONE. The
                    // current marker is CURRENT unless an answer was chosen and was wrong on a
                    // step after the first. For example, at step 2 with a wrong answer the markers
                    // read SUCCESS, SUCCESS, ERROR, then NONE.
                    it < step.step -> StepType.SUCCESS
                    it == step.step -> {
                        current?.let { (_, answer) ->
                            if ( step.step == 0 || answer.correct ) StepType.CURRENT else StepType.ERROR
                        } ?: StepType.CURRENT
                    }
                    else -> StepType.NONE
                })
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override fun clickBack() {
        NavigationHelper.navigateBack(this)
    }

    override fun select(item: AnswerItem) {
        // answerCheck pairs the answer with the asked word, records the position and moves on.
        loadNotBlocking {
            answerCheck(item)
        }
    }

}
