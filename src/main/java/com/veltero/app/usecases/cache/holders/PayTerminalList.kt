/*
 * Concrete PayTerminalEntity list, which @Keep shields from code shrinking and renaming.
 */
package com.veltero.app.usecases.cache.holders

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.PayTerminalEntity

@Keep
class PayTerminalList : ArrayList<PayTerminalEntity>()
