/*
 * Carries a PinType plus optional target action, data and pop-up resource id, all null by default.
 */
package com.veltero.app.ui.fragment.pin

import androidx.annotation.Keep

@Keep
data class PinExtra(

    val type: PinType,

    val targetAction: Int? = null,

    val targetData: String? = null,

    val targetPopUpResId: Int? = null

)
