/*
 * Small standalone helpers that depend only on their arguments and share no state. Some mix
 * integers with addition, multiplication and Integer.rotateLeft. Some build strings from class
 * names or values, and these change the StringBuilder arguments they are given. Two wrap Kotlin
 * metadata lookups with a null check, and two suspend helpers collect a flow through a wrapping
 * collector.
 */
@file:JvmName("CodeUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.view.View

import com.google.protobuf.Descriptors.Descriptor

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.flow5.CaseMappingCollector
import app.flow.mapper.ValueMappingCollector

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

/**
 * Int.hashCode returns the value itself, so value 5, offset 2 and factor 3 give (5 + 2) * 3 = 21;
 * overflow wraps silently.
 */
fun hashPlusTimes(value: Int, offset: Int, factor: Int): Int = (value.hashCode() + offset) * factor

fun sumFour(configDir: Int, gotta: Int, a: Int, ends: Int): Int =
    configDir + gotta + a + ends

/**
 * The sum is rotated, not shifted, so no bits are lost: 1 + 2 + 3 = 6 rotated left by 1 gives 12,
 * and then offset is added. Only the low five bits of key count, so 33 acts like 1, and a negative
 * key rotates right.
 */
fun mixHashFive(first: Int, second: Int, third: Int, key: Int, offset: Int): Int =
    Integer.rotateLeft(first + second + third, key) + offset

fun hashDescriptor(message: Descriptor, first: Int, factor: Int, second: Int, outerFactor: Int): Int =
    ((message.hashCode() + first) * factor + second) * outerFactor

fun combineListHash(buffer: List<*>, size: Int, elements: Int): Int = (buffer.hashCode() + size) * elements

/**
 * Suspends until upstream completes, handing each value to a CaseMappingCollector built from
 * collector and emitter; collectWrapped does the same with ValueMappingCollector.
 */
suspend fun collectFlow(collector: FlowCollector<Any?>, emitter: Int, upstream: Flow<Any?>) =
    upstream.collect(CaseMappingCollector(collector, emitter))

/**
 * Changes feed in place and returns all of its contents, including any text it already held.
 */
fun appendKotlinClassName(factory: ReflectionFactory, host: Class<*>, feed: StringBuilder): String {
    feed.append(factory.getOrCreateKotlinClass(host))
    return feed.toString()
}

fun CipherParameters.concatClassName(teamId: String): String = teamId + this.javaClass.name

fun newBuilderWith(capacity: Int, text: String?): StringBuilder = StringBuilder(capacity).append(text)

/**
 * A null id or sources is appended as the text null.
 */
fun buildTypeString(envHash: String, id: SimpleTypeMarker?, sources: String?): StringBuilder =
    StringBuilder(envHash).append(id).append(sources)

// Registers the algorithm under the built key, then starts a new builder for the next key
fun addAlgorithmAndReset(configDir: StringBuilder, hash: ASN1ObjectIdentifier?, value: ConfigurableProvider, mode: String?, ids: String): StringBuilder {
    // configDir is changed in place and keeps the key; a null hash appends the text null.
    configDir.append(hash)
    value.addAlgorithm(configDir.toString(), mode)
    val analyzer = StringBuilder(ids)
    return analyzer
}

fun childFqName(inputIdBuilder: String, ds: FqName, previousFileUrl: String?): FqName {
    val child = ds.child(Name.identifier(inputIdBuilder))
    // Throws NullPointerException, with previousFileUrl as the expression text, if child is null.
    Intrinsics.checkNotNullExpressionValue(child, previousFileUrl)
    return child
}

/**
 * Returns normally only for null; any non-null view throws ClassCastException.
 */
fun castViewOrThrow(inflater: View?) {
    if (inflater != null) {
        throw ClassCastException()
    }
}

// Always fails: the value can never be cast to the expected type
fun castOrThrow(value: Any?) {
    throw ClassCastException()
}

fun getBooleanFlag(options: Flags.BooleanFlagField, release: Int, breakpoints: String?): Boolean {
    val progress = options.get(release)
    Intrinsics.checkNotNullExpressionValue(progress, breakpoints)
    return progress
}

fun hashPairMod(head: Int, main: Int, factory: Int, spec: Int): Int =
    Integer.rotateLeft(head + main + factory, spec)

fun hashTripleOffset(stack: Int, plan: Int, spec: Int, key: Int, cx: Int): Int =
    Integer.rotateLeft(stack + plan + spec, key) + cx

suspend fun collectWrapped(collector: FlowCollector<Any?>, emitter: Int, upstream: Flow<Any?>) =
    upstream.collect(ValueMappingCollector(collector, emitter))

fun hashPairOffset(first: Int, second: Int, key: Int, offset: Int): Int =
    Integer.rotateLeft(first + second, key) + offset

fun hashTripleMod(first: Int, second: Int, third: Int, key: Int, offset: Int): Int =
    Integer.rotateLeft(first + second + third, key) + offset

fun hashPairShift(first: Int, second: Int, gap: Int, peek: Int): Int =
    Integer.rotateLeft(first + second, gap) + peek
