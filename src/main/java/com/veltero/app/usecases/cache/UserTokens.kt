/*
 * Named ArrayList of available token entities, kept from shrinking by @Keep.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep
import com.veltero.app.network.entity.networks.AvailableTokenEntity

@Keep
class UserTokens: ArrayList<AvailableTokenEntity>()
