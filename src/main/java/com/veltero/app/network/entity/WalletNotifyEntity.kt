/*
 * Request body that pairs a push token with wallet addresses; platform defaults to android.
 */
package com.veltero.app.network.entity

import androidx.annotation.Keep

@Keep
data class WalletNotifyEntity(val pushToken: String, val wallets: List<String>, val platform: String = "android")
