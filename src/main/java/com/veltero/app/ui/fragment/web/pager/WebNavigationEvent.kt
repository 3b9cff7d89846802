/*
 * Lists the seven navigation actions carried by the webNavigationEvent flow.
 */
package com.veltero.app.ui.fragment.web.pager

import androidx.annotation.Keep

@Keep
enum class WebNavigationEvent {
	UPDATE, BACK, FORWARD, HOME, ADD, SELECT, COMPLETE
}
