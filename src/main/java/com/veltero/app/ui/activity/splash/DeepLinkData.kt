/*
 * Holds a deep-link action as a numeric id plus its untyped payload.
 */
package com.veltero.app.ui.activity.splash

import androidx.annotation.Keep

@Keep
data class DeepLinkData(val actionId:Int,val actionData:Any)
