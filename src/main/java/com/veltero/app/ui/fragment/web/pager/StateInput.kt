/*
 * Names the three input states exposed through the web pager's stateInput flow.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep

@Keep
enum class StateInput {
    INPUT_ADDRESS, INPUT, HIDE
}
