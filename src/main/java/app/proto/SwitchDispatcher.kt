/*
 * Bundles several unrelated adapters into one class chosen by the integer `kind`. Like the sibling
 * dispatcher, it switches on `kind` to return collections, JCA engines, protobuf enum values, or
 * static flag holders, and toString has one special case. Analytics logging is a no-op that only
 * emits a debug line. The companion object parses JSON into a tree in two layers: parseJson wraps
 * parse errors in j_2 and checks that the whole input was read. parseJsonReader forces lenient
 * reading for the parse and converts stack or memory exhaustion into m_2.
 */
package app.proto

import analytics.AnalyticsEventLogger
import android.os.Bundle
import android.util.Log
import com.google.api.LaunchStage
import com.google.api.MetricDescriptor
import com.google.api.ResourceDescriptor
import com.google.crypto.tink.shaded.protobuf.e0_2
import com.google.gson.i_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.m_2
import com.google.gson.stream.JsonToken
import com.google.protobuf.o5_2
import com.google.protobuf.p5_2
import com.google.protobuf.r2_2
import com.google.protobuf.s2_2
import com.google.type.DayOfWeek
import construction.LinkedTreeMap
import construction.ObjectConstructor
import engines.EngineFactory
import holders.ProtoHolder
import java.io.IOException
import java.io.StringReader
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import jsonstream.JsonReader
import jsonstream.MalformedJsonException
import registry.ProtoRegistryEntry
import sessions.SessionGenerator

/**
 * With the default kind 4, the members resolve as follows: construct returns LinkedTreeMap(true),
 * getInstance returns a Signature, findValueByNumber uses DayOfWeek, and g writes
 * ProtoRegistryEntry.value.
 */
class SwitchDispatcher(var kind: Int = 4) : p5_2, r2_2, e0_2, EngineFactory, AnalyticsEventLogger, ObjectConstructor {

    /**
     * The bundle is discarded, and the message is written only when DEBUG logging is enabled for
     * the tag.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Kind 20 returns an ArrayDeque and kind 21 a ConcurrentHashMap, neither of which accepts null
     * elements, keys or values. Any other kind returns a LinkedTreeMap(true).
     */
    override fun construct(): Any? {
        when (kind) {
            20 -> return ArrayDeque<Any>()
            21 -> return ConcurrentHashMap<Any, Any>()
            else -> {
                return LinkedTreeMap(true)
            }
        }
    }

    /**
     * Kind 9 returns a Cipher, kind 10 a KeyPairGenerator and any other kind a Signature. A null
     * provider means the default provider lookup.
     */
    override fun getInstance(name: String, provider: Provider?): Any? {
        when (kind) {
            9 -> {
                return provider
                        ?.let { pr -> Cipher.getInstance(name, pr) }
                        ?: Cipher.getInstance(name)
            }
            10 -> {
                return provider
                        ?.let { pr -> KeyPairGenerator.getInstance(name, pr) }
                        ?: KeyPairGenerator.getInstance(name)
            }
            else -> {
                return provider
                        ?.let { pr -> Signature.getInstance(name, pr) }
                        ?: Signature.getInstance(name)
            }
        }

    }

    /**
     * Kind 1 uses LaunchStage, 2 uses MetricDescriptor.ValueType, 3 uses
     * ResourceDescriptor.History and all others use DayOfWeek. Unknown numbers give null.
     */
    override fun findValueByNumber(p0: Int): o5_2? {
        when (kind) {
            1 -> {
                return LaunchStage.forNumber(p0)
            }
            2 -> {
                return MetricDescriptor.ValueType.forNumber(p0)
            }
            3 -> {
                return ResourceDescriptor.History.forNumber(p0)
            }
            else -> {
                return DayOfWeek.forNumber(p0)
            }
        }

    }

    /**
     * Kind 0 writes MessageHolder, kind 23 writes ProtoHolder and any other kind writes
     * ProtoRegistryEntry, replacing that holder's previous value.
     */
    override fun g(advFlag: s2_2) {
        when (kind) {
            0 -> {
                MessageHolder.value = advFlag
            }
            23 -> {
                ProtoHolder.value = advFlag
            }
            else -> {
                ProtoRegistryEntry.value = advFlag
            }
        }

    }

    /**
     * Only kind 29 returns a fixed text; every other kind uses the default Object string.
     */
    override fun toString(): String =
            when (kind) {
                29 -> "service config is unused"
                else -> super.toString()
            }


    companion object {

        private const val TAG = "FirebaseCrashlytics"


        @JvmStatic
        fun getSessionGenerator(): SessionGenerator {
            // FirebaseApp.getInstance() throws if the default app is not initialized, and the cast
            // fails if the component is missing.
            return com.google.firebase.FirebaseApp.getInstance().get(SessionGenerator::class.java) as SessionGenerator
        }

        /**
         * Parses a JSON string into a tree; the whole input must be consumed.
         */
        @JvmStatic
        fun parseJson(json: String?): i_2 {
            val reader = StringReader(json)
            try {
                val jsonReader = JsonReader(reader)
                val e = parseJsonReader(jsonReader)
                // A k_2 result skips the trailing-input check; for any other result, a token left
                // after the first value raises j_2.
                if (!(e is k_2) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw j_2("Did not consume the entire document.")
                }
                return e
            } catch (jsonSyntaxEx: MalformedJsonException) {
                throw j_2(jsonSyntaxEx)
            } catch (iox: IOException) {
                throw j_2(iox)
            } catch (x: NumberFormatException) {
                throw j_2(x)
            }
        }

        @JvmStatic
        fun parseJsonReader(reader: JsonReader): i_2 {
            // Leniency is forced on only for this parse and restored in the finally block, so the
            // caller's reader keeps its setting even when parsing throws.
            val lenient = reader.lenient
            reader.lenient = true
            try {
                return com.google.gson.internal.Streams.parse(reader)
            } catch (e: StackOverflowError) {
                throw m_2("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw m_2("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.lenient = lenient
            }
        }


        /**
         * Starts as null and is not assigned in this class.
         */
        @JvmStatic
        var instance: SwitchDispatcher? = null

    }

}
