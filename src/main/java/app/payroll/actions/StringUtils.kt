/*
 * Top-level helpers, exposed to Java as StringUtils, for joining strings, builders and numbers,
 * simple hash mixing, URI parsing, a protobuf field descriptor, image loading into a view, and
 * collecting a flow through a wrapping collector.
 */
@file:JvmName("StringUtils")

package app.payroll.actions

import app.flow11.WalletFlowMapper
import app.flow9.TransformingCollector
import app.binding2.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.Protobuf
import java.math.BigDecimal
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun concatWithChar(first: String, second: Char, third: String): String {
    val res = first + second + third
    return res
}

/**
 * Returns a newly generated random UUID in its standard text form on each call.
 */
fun randomUuid(message: String): String {
    val existingId = UUID.randomUUID().toString()
    return existingId
}

fun concatWithValue(first: String, second: URI): String {
    val text = StringBuilder(first).append(second).toString()
    return text
}

// Cuts `prefix` characters from the start and `suffix` characters from the end.
fun trimRange(throwable: String, suffix: Int, prefix: Int): String {
    // Example: trimRange("abcdef", 1, 2) takes substring(2, 5) and gives "cde"; it throws if
    // prefix exceeds length minus suffix.
    val throwable = throwable.substring(prefix, throwable.length - suffix)
    return throwable
}

/**
 * This and the next two helpers change the caller's builder and return its whole content, not just
 * the added part.
 */
fun appendIntAndString(res: StringBuilder, first: Int, second: String): String {
    res.append(first)
    res.append(second)
    val result = res.toString()
    return result
}

fun appendLongAndString(res: StringBuilder, first: Long, second: String): String {
    res.append(first)
    res.append(second)
    val result = res.toString()
    return result
}

fun appendTwoStrings(res: StringBuilder, first: String, second: String): String {
    res.append(first)
    res.append(second)
    val result = res.toString()
    return result
}

fun appendException(e: Exception, builder: StringBuilder): String {
    builder.append(e.toString())
    val res = builder.toString()
    return res
}

fun buildWithLong(first: String, second: Long, third: String, fourth: String): StringBuilder {
    val builder = StringBuilder(first).append(second).append(third).append(fourth)
    return builder
}

fun buildWithTrailingLong(first: String, second: String, third: String, value: Long): StringBuilder {
    val builder = StringBuilder(first).append(second).append(third).append(value)
    return builder
}

/**
 * The capacity only sizes the initial buffer; longer content still grows it.
 */
fun buildString(capacity: Int, first: String, second: String): String {
    val sb = StringBuilder(capacity)
    sb.append(first)
    sb.append(second)
    val res = sb.toString()
    return res
}

fun hashLong(value: Long, prime: Int, multiplier: Int): Int {
    // Int arithmetic wraps on overflow. Example: value 5L hashes to 5, so with prime 31 and
    // multiplier 17 the result is (5 + 31) * 17 = 612.
    val hash = (value.hashCode().plus(prime)).times(multiplier)
    return hash
}

fun hashDecimal(value: BigDecimal, prime: Int, multiplier: Int): Int {
    val hash = (value.hashCode().plus(prime)).times(multiplier)
    return hash
}

fun parseInput(data: String): URI {
    // A malformed string throws URISyntaxException; normalize drops "." and resolves "..", so
    // "a/./b/../c" becomes "a/c".
    val input = URI(data).normalize()
    return input
}

fun buildEncoder(index: Int, value: Protobuf.IntEncoding, builder: FieldDescriptor.Builder): FieldDescriptor {
    // Attaches a protobuf tag and integer encoding to the field, then builds the descriptor.
    builder.withProperty(AtProtobuf().tag(index).intEncoding(value).build())
    return builder.build()
}

fun applyThemeColor(holder: ShapeableImageView, attrId: Int, target: ShapeableImageView, iconUrl: String?) {
    // The drawable is resolved from the holder's context, not the target's.
    val drawable = ViewBindings.loadDrawable(holder.context, attrId)
    ViewBindings.loadImage(target, iconUrl, drawable)
}

fun appendStringLongString(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

suspend fun collectWithIndex(flow: FlowCollector<Any?>, index: Int, collector: Flow<Any?>) {
    // The upstream flow is collected through a wrapper holding the downstream collector and index;
    // the next two helpers follow the same pattern with other wrappers.
    collector.collect(PayrollEmployerFlow(flow, index))
}

suspend fun collectWithMapping(flow: FlowCollector<Any?>, limit: Int, collector: Flow<Any?>) {
    collector.collect(WalletFlowMapper(flow, limit))
}

suspend fun collectWithTransform(flow: FlowCollector<Any?>, index: Int, collector: Flow<Any?>) {
    collector.collect(TransformingCollector(flow, index))
}
