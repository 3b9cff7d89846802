/*
 * Pairs a token string with an address, and @Keep exempts it from shrinking.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

@Keep
data class SolToken(val token: String, val address: String)
