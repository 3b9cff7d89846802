/*
 * One choice in the verification quiz: the word shown and whether it is the word being asked.
 */
package com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm

import androidx.annotation.Keep

@Keep
data class AnswerItem(
    val answer: String,
    val correct: Boolean
)
