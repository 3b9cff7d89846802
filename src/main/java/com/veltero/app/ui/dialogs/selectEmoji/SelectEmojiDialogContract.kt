/*
 * Lets the emoji sheet report the chosen emoji string to its view model.
 */
package com.veltero.app.ui.dialogs.selectEmoji

import com.veltero.app.ui.model.AbstractViewModel

interface SelectEmojiDialogContract {
    interface ViewModel : AbstractViewModel {
        fun selectEmoji(value : String)
    }
}
