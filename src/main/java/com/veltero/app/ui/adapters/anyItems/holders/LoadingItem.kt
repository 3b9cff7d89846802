/*
 * Singleton marker item for a loading row; it carries no data.
 */
package com.veltero.app.ui.adapters.anyItems.holders

import androidx.annotation.Keep

@Keep
object LoadingItem
