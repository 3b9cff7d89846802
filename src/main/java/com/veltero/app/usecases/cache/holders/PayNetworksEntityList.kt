/*
 * Concrete PayNetworkEntity list, which @Keep shields from code shrinking and renaming.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayNetworkEntity

@Keep
class PayNetworksEntityList : ArrayList<PayNetworkEntity>()
