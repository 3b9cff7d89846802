/*
 * Wraps prices as nested BigDecimal lists, with @Keep retaining the class.
 */
package com.veltero.app.network.entity.coingecko

import androidx.annotation.Keep
import com.veltero.app.network.BaseNetworkEntity
import java.math.BigDecimal

@Keep
class CoingeckoPricesResponce(val prices: List<List<BigDecimal>>) : BaseNetworkEntity()
