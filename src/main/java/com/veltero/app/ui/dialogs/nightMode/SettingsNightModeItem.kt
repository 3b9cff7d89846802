/*
 * The three night mode choices, each tied to an AppCompatDelegate mode constant in code and a
 * label string.
 */
package com.veltero.app.ui.dialogs.nightMode

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import com.veltero.app.utils.StringResArgs
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Keep
enum class SettingsNightModeItem(val code:Int, val value: StringResArgs) {
    NIGHT(AppCompatDelegate.MODE_NIGHT_YES, StringResArgs(com.veltero.wallet.app.R.string.night_mode)),
    DAY(AppCompatDelegate.MODE_NIGHT_NO, StringResArgs(com.veltero.wallet.app.R.string.day_mode)),
    /**
     * With Jackson's default-value feature enabled, unknown names deserialize to UNSPECIFIED,
     * which follows the system setting.
     */
    @JsonEnumDefaultValue
    UNSPECIFIED(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, StringResArgs(com.veltero.wallet.app.R.string.system_mode))
}
