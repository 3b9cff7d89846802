package com.veltero.app.managers

import io.grpc.netty.AppUtils
import java.math.BigDecimal
import java.math.BigInteger

/*
 * The amount conversions of PayMerchantsManager: wei amounts of a token with the given decimals to
 * whole tokens and back.
 */

fun BigInteger.abstractFromWei(decimals: Int): Double = AppUtils.fromWeiBigInteger(decimals, this).toDouble()

fun BigInteger.fromPrecise(decimals: Int): Double = abstractFromWei(decimals)

fun Double.toPrecise(decimals: Int): BigInteger = AppUtils.toWeiBigDecimal(decimals, BigDecimal.valueOf(this))

/**
 * The wei amount as the service takes it, in decimal digits.
 */
val BigInteger.abstract: String
    get() = toString()
