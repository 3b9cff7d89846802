/*
 * Named ArrayList of CoingeckoCoin entries, exempt from shrinking through @Keep.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep
import com.veltero.app.network.entity.coingecko.CoingeckoCoin

@Keep
class CoingeckoCoins: ArrayList<CoingeckoCoin>()
