/*
 * Offers three night mode choices, night, day and unspecified, in that order, all drawn with one
 * row layout inside a SingleSelectAdapter.
 */
package app.nightmode

import f5.SingleSelectAdapter
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.wallet.app.R

class SettingsNightModeAdapter : SingleSelectAdapter() {

    override fun getLayoutId(type: Int): Int = R.layout.item_settings_night_mode

    override var items: MutableList<Any> = mutableListOf(SettingsNightModeItem.NIGHT, SettingsNightModeItem.DAY, SettingsNightModeItem.UNSPECIFIED)
}
