/*
 * Named ArrayList of token strings, exempt from code shrinking through @Keep.
 */
package com.veltero.app.usecases.cache

import androidx.annotation.Keep

@Keep
class SwapTokens: ArrayList<String>()
