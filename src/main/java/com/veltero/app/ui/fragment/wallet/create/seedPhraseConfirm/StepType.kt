/*
 * States of a progress marker, each carrying the color resource it is drawn with.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep
import com.veltero.wallet.app.R

@Keep
enum class StepType(val colorRes: Int) {
    NONE(R.color.step_none), CURRENT(R.color.theme_text),
    ERROR(R.color.seed_error), SUCCESS(R.color.seed_correct)
}
