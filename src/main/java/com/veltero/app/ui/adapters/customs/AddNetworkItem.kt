/*
 * A single shared NetworkItem instance that @Keep protects from shrinking.
 */
package com.veltero.app.ui.adapters.customs

import androidx.annotation.Keep

@Keep
object AddNetworkItem: NetworkItem
