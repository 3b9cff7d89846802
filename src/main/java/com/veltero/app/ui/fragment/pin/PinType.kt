/*
 * Lists each code-screen mode with the title and description string resources it displays. All
 * eight entries supply a description, although the field is nullable. The three CREATE entries
 * share the same strings, and so do the three CONFIRM_FROM entries. Those entries differ only in
 * which flow they represent.
 */
package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R

@Keep
enum class PinType(
    val title: StringResArgs,
    val description: StringResArgs?
) {

    INPUT(StringResArgs(R.string.welcome_back), StringResArgs(R.string.confirm_log_in_pin_description)),

    CREATE_FROM_WELCOME(StringResArgs(R.string.create_pin), StringResArgs(R.string.create_pin_description)),

    CREATE_FROM_IMPORT(StringResArgs(R.string.create_pin), StringResArgs(R.string.create_pin_description)),

    CONFIRM_FROM_WELCOME(StringResArgs(R.string.confirm_pin), StringResArgs(R.string.confirm_pin_description)),

    CONFIRM_FROM_IMPORT(StringResArgs(R.string.confirm_pin), StringResArgs(R.string.confirm_pin_description)),

    /**
     * This entry confirms the existing code before a change, so it uses the input_pin title rather
     * than confirm_pin.
     */
    CONFIRM_CHANGE(StringResArgs(R.string.input_pin), StringResArgs(R.string.confirm_access_pin_description)),

    CREATE_FROM_CHANGE(StringResArgs(R.string.create_pin), StringResArgs(R.string.create_pin_description)),

    CONFIRM_FROM_CHANGE(StringResArgs(R.string.confirm_pin), StringResArgs(R.string.confirm_pin_description))

}
