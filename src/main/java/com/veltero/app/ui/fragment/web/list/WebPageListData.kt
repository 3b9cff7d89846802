/*
 * One row in the open-pages list: page id, current URL and an optional screenshot.
 */
package com.veltero.app.ui.fragment.web.list

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity

@Keep
data class WebPageListData(
    val pageId: String,
    val pageUrl: String,
    val pageScreen: Bitmap?,
) : BaseNetworkEntity()
