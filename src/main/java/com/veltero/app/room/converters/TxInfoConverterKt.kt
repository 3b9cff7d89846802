/*
 * JSONObject readers used by the TxInfo fallback parser. BigInteger values pass through getLong,
 * so they stay within Long range. Each OrNull variant turns any thrown exception, such as a
 * missing key, into null.
 */
@file:JvmName("TxInfoConverterKt")

package com.veltero.app.room.converters

import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger

fun JSONObject.getBigInteger(key: String) = BigInteger.valueOf(this.getLong(key))
fun JSONObject.getBigIntegerOrNull(key: String) = this.runCatching { BigInteger.valueOf(this.getLong(key)) }.getOrNull()
fun JSONObject.getLongOrNull(key: String) = this.runCatching { this.getLong(key) }.getOrNull()
fun JSONObject.getBooleanOrNull(key: String) = this.runCatching { this.getBoolean(key) }.getOrNull()
fun JSONObject.getBigDecimalOrNull(key: String) = this.runCatching { this.getString(key).toBigDecimal() }.getOrNull()
