/*
 * Checks one seed-confirmation answer. The chosen answer is shown against the current item for a
 * second, and the set of saved positions is then updated. The flow either navigates to the
 * almost-done screen or moves to a new step at a fresh random position.
 */
package config

import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDone
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.CurrentStep
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import app.flow.helpers.valueOrThrow
import app.platform.NavigationHelper
import random.SeedPhraseRandom
import com.veltero.wallet.app.R
import kotlinx.coroutines.delay

suspend fun VerificationViewModel.answerCheck(answer: AnswerItem) {
    val currentCurrentStep = currentStep.value
    // Needs an item marked current; the !! throws if there is none.
    val answeredItem = items.value.firstOrNull { it.current }!!.copy(seed = answer.answer)
    currentAnswer.value = Pair(answeredItem, answer)

    delay(1000)

    if (answer.correct) {
        // Moi khi answer correct -> save seed position
        selectedAnswers.add(currentCurrentStep.seedPosition)
    } else {
        // Answer wrong -> delete all old seed positions
        selectedAnswers.clear()
    }

    // A correct answer on step 2 gives step 3, and any wrong answer restarts at step 0.
    val nextStep = if (answer.correct) currentCurrentStep.step + 1 else 0

    // Reaching step 4 takes four correct answers in a row, because a wrong answer resets both the
    // step and the saved positions.
    if (4 == nextStep) {
        NavigationHelper.navigate(this, R.id.action_global_almostDoneFragment, AlmostDone(seedWords.valueOrThrow, type = ProtocolType.ERC20))
    } else {
        val previousSeedPosition: Int = currentStep.value.seedPosition
        var nextSeedPosition: Int = previousSeedPosition
        // Pick a position that differs from the current one and has not been answered yet
        do {
            // With two saved positions the draw is nextInt(10), which gives 0 to 9, and it repeats
            // until the value differs from the previous position and is not already saved.
            val indexFromRange = SeedPhraseRandom.nextInt(12 - selectedAnswers.size)
            nextSeedPosition = indexFromRange
        } while (nextSeedPosition == previousSeedPosition || selectedAnswers.contains(nextSeedPosition))

        currentAnswer.value = null
        currentStep.value = CurrentStep(nextStep, nextSeedPosition)
    }
}
