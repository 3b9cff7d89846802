/*
 * Arguments for the choose-token sheet; selected may be null, and @Keep guards the class against
 * shrinking.
 */
package com.veltero.app.ui.dialogs.token.filter

import androidx.annotation.Keep
import com.veltero.app.network.entity.custom.BalanceTokenEntity

@Keep
data class ChooseTokenDialogExtra(
        val tokens: List<BalanceTokenEntity>,
        val selected: BalanceTokenEntity?
    )
