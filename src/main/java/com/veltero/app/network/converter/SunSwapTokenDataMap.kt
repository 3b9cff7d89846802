/*
 * A concrete map type that gives Jackson the token value class.
 */
package com.veltero.app.network.converter

import com.veltero.app.network.entity.tokeninfo.SunSwapTokenData

class SunSwapTokenDataMap : HashMap<String, SunSwapTokenData>()
