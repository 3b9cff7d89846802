/*
 * Data-free singleton, so every use shares one instance; @Keep stops shrinkers removing it.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainHome

import androidx.annotation.Keep

@Keep
object ShimmerHomeMainWalletItem
