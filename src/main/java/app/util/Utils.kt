package app.util

import com.veltero.app.network.entity.custom.BalanceTokenEntity
import org.web3j.crypto.Keys
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Number and address helpers of the amount, fee and history screens. Comparisons with a null side
 * are false; amounts are cut (RoundingMode.DOWN), never rounded up, so a shown balance is never
 * more than the real one.
 */

/** The contract address that stands for a network's native coin. */
private const val PLACEHOLDER_ADDRESS = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"

infix fun BigDecimal?.isGreaterThan(other: BigDecimal?): Boolean =
    this != null && other != null && this > other

infix fun BigDecimal?.isGreaterThanOrEqual(other: BigDecimal?): Boolean =
    this != null && other != null && this >= other

infix fun BigDecimal?.isLessThan(other: BigDecimal?): Boolean =
    this != null && other != null && this < other

infix fun BigDecimal?.isLessThanOrEqual(other: BigDecimal?): Boolean =
    this != null && other != null && this <= other

@JvmName("isGreaterThanOf")
fun isGreaterThan(value: BigDecimal?, other: BigDecimal?): Boolean = value.isGreaterThan(other)

@JvmName("isGreaterThanOrEqualOf")
fun isGreaterThanOrEqual(value: BigDecimal?, other: BigDecimal?): Boolean = value.isGreaterThanOrEqual(other)

@JvmName("isLessThanOf")
fun isLessThan(value: BigDecimal?, other: BigDecimal?): Boolean = value.isLessThan(other)

@JvmName("isLessThanOrEqualOf")
fun isLessThanOrEqual(value: BigDecimal?, other: BigDecimal?): Boolean = value.isLessThanOrEqual(other)

/** this × other, or zero when either is missing. */
infix fun BigDecimal?.multiplyOrZero(other: BigDecimal?): BigDecimal =
    if (this == null || other == null) BigDecimal.ZERO else this.multiply(other)

@JvmName("multiplyOrZeroOf")
fun multiplyOrZero(value: BigDecimal?, other: BigDecimal?): BigDecimal = value.multiplyOrZero(other)

/**
 * Rounds a token amount to the decimals that matter for its USD value: decimals digits of the
 * value in dollars (cents for 2), so a token worth 2000 USD keeps 2 + 4 = 6 decimals and one worth
 * 1 USD or less keeps 2. Without a price the amount keeps decimals digits. Never more than
 * maxDecimals (the token's own decimals) when given; trailing zeros are dropped.
 */
fun BigDecimal?.roundToSignificantDecimals(priceUsd: BigDecimal?, decimals: Int = 2, maxDecimals: Int? = null): BigDecimal? {
    val value = this ?: return null
    val priceDigits = if (priceUsd != null && priceUsd > BigDecimal.ONE) {
        priceUsd.setScale(0, RoundingMode.DOWN).toPlainString().length
    } else {
        0
    }
    var scale = decimals + priceDigits
    if (maxDecimals != null && scale > maxDecimals) scale = maxDecimals
    return value.setScale(scale.coerceAtLeast(0), RoundingMode.DOWN).stripTrailingZeros()
}

@JvmName("roundToSignificantDecimalsOf")
fun roundToSignificantDecimals(value: BigDecimal?, priceUsd: BigDecimal?, decimals: Int = 2): BigDecimal? =
    value.roundToSignificantDecimals(priceUsd, decimals)

/**
 * The amount as text with the decimals that matter for its USD value (cents), at most the token's
 * decimals.
 */
fun BigDecimal?.trimDecimals(priceUsd: BigDecimal?, decimals: Int?): String =
    roundToSignificantDecimals(priceUsd, 2, decimals)?.toPlainString() ?: ""

/**
 * The amount as text with decimals digits of its USD value (see roundToSignificantDecimals).
 */
fun BigDecimal?.trimDecimalsDefault(priceUsd: BigDecimal? = null, decimals: Int = 2): String =
    roundToSignificantDecimals(priceUsd, decimals)?.toPlainString() ?: ""

@JvmName("trimDecimalsDefaultOf")
fun trimDecimalsDefault(value: BigDecimal?, priceUsd: BigDecimal? = null, decimals: Int = 2): String =
    value.trimDecimalsDefault(priceUsd, decimals)

/**
 * A USD amount in token units at the token's price, cut to the token's decimals; null without an
 * amount or a price. When its USD value equals that of maxAmount at two decimals, maxAmount itself
 * is returned, so the exact maximum is kept.
 */
fun BalanceTokenEntity.computeTokenValue(usd: BigDecimal?, maxAmount: BigDecimal?): BigDecimal? {
    val price = price?.takeIf { it.signum() != 0 } ?: return null
    val value = usd?.divide(price, decimals, RoundingMode.DOWN) ?: return null
    if (maxAmount != null && maxAmount.multiply(price).formatTwoDecimals() == usd.formatTwoDecimals()) return maxAmount
    return value
}

/** Two decimals, cut: 1.239 gives "1.23"; null gives "0.00". */
fun BigDecimal?.formatTwoDecimals(): String =
    (this ?: BigDecimal.ZERO).setScale(2, RoundingMode.DOWN).toPlainString()

@JvmName("formatTwoDecimalsOf")
fun formatTwoDecimals(value: BigDecimal?): String = value.formatTwoDecimals()

/**
 * A short amount: thousands, millions and billions with one decimal and K, M or B (1234 gives
 * "1.2K"), smaller values with at most two decimals (0.01 × 2000 gives "20"); null gives "0".
 */
fun BigDecimal?.formatShortAmount(): String {
    val value = this ?: BigDecimal.ZERO
    val abs = value.abs()
    val (divisor, suffix) = when {
        abs >= BigDecimal("1000000000") -> BigDecimal("1000000000") to "B"
        abs >= BigDecimal("1000000") -> BigDecimal("1000000") to "M"
        abs >= BigDecimal("1000") -> BigDecimal("1000") to "K"
        else -> return value.cutDecimals(2)
    }
    return value.divide(divisor).cutDecimals(1) + suffix
}

/** At most scale decimals, cut, without trailing zeros. */
private fun BigDecimal.cutDecimals(scale: Int): String =
    setScale(scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

/** At most decimals decimals, cut, without trailing zeros: 33.00 with 2 gives "33"; null gives "0". */
fun BigDecimal?.formatAmount(decimals: Int): String = (this ?: BigDecimal.ZERO).cutDecimals(decimals)

@JvmName("formatShortAmountOf")
fun formatShortAmount(value: BigDecimal?): String = value.formatShortAmount()

/** The full number as plain text, without trailing zeros: 1.2300 gives "1.23". */
fun BigDecimal.toStringValue(): String = stripTrailingZeros().toPlainString()

/** A value already multiplied by 100 as a percent text: 1.5 gives "1.5%". */
fun BigDecimal?.toPercentString(): String = (this ?: BigDecimal.ZERO).cutDecimals(2) + "%"

@JvmName("toPercentStringOf")
fun toPercentString(value: BigDecimal?): String = value.toPercentString()

/** Input text as a number, with the spaces of grouped digits ("1 000.5") removed; null if not a number. */
fun String?.toBigDecimalIgnoringSpaces(): BigDecimal? =
    this?.replace(" ", "")?.toBigDecimalOrNull()

/** A decimal or 0x-prefixed hexadecimal integer text. */
fun String.parseBigInteger(): BigInteger =
    if (startsWith("0x") || startsWith("0X")) BigInteger(substring(2), 16) else BigInteger(this)

@JvmName("parseBigIntegerOf")
fun parseBigInteger(value: String): BigInteger = value.parseBigInteger()

/** Addresses compare without regard to case (EIP-55 checksums mix cases). */
fun String?.isSameAddress(other: String?): Boolean =
    this != null && other != null && this.equals(other, ignoreCase = true)

/** The placeholder contract address marks the native coin of a network. */
fun String?.isPlaceholderAddress(): Boolean = PLACEHOLDER_ADDRESS.equals(this, ignoreCase = true)

@get:JvmName("getIsPlaceholderAddress")
val String?.isPlaceholderAddress: Boolean
    get() = isPlaceholderAddress()

@JvmName("isPlaceholderAddressOf")
fun isPlaceholderAddress(address: String?): Boolean = address.isPlaceholderAddress()

/** The EIP-55 mixed-case form of an EVM address. */
fun String.toChecksumAddress(): String = Keys.toChecksumAddress(this)

@JvmName("toChecksumAddressOf")
fun toChecksumAddress(address: String): String = address.toChecksumAddress()

/** The words of a seed phrase, separated by any whitespace. */
fun String.toWordList(): List<String> = trim().split(Regex("\\s+"))

@JvmName("toWordListOf")
fun toWordList(phrase: String): List<String> = phrase.toWordList()

fun String.nullIfEmpty(): String? = ifEmpty { null }

