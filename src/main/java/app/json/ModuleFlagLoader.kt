/*
 * One kind code steers two instance methods, and two stateless companion helpers ignore it. a()
 * returns a single value read through an accessor chain that kind selects. resolve() compares the
 * local and remote versions a LoaderResolver reports for a module and records which one to load;
 * kind 16 follows its own rule. writeJsonString streams a quoted, escaped string into a JsonSink,
 * and computeBaseline derives a y value from a data set and a renderer's axis range.
 */
package app.json

import android.app.Application
import android.content.Context
import app.constants3.Defaults
import app.network.json.JacksonConverterFactory
import app.networkconfig.ApiConfig
import chart.ChartRenderer
import chartdata.LineDataSet
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.veltero.app.network.CloudInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s9_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.measurement.internal.b0_2
import com.google.android.gms.measurement.internal.v_2
import dynamite.loader.DynamiteLoader
import dynamite.loader.LoadResult
import dynamite.loader.LoaderResolver
import httpclient.ClassLoaderUtil
import httpclient.ConnSpec
import httpclient.SafetyChecks
import httplog.LoggingInterceptor
import httputil.HttpUtil
import java.util.concurrent.TimeUnit
import jsonio.JsonSink
import rest.Retrofit
import restbuilder.RetrofitBuilder

/**
 * The GMS measurement flag reader, the dynamite module-version policy, a JSON string writer and a
 * chart fill baseline, split out of AppConfigHelper, which held them merged with the network
 * module. kind picks the branch taken in a() and resolve().
 */
class ModuleFlagLoader(@JvmField var kind: Int) : DynamiteLoader, b0_2 {
    /**
     * Each branch first touches v_2.a and a provider's get(). The casts on the get() result are
     * discarded, so they only check its type and throw ClassCastException on a mismatch. Kinds 20
     * to 22 return a Boolean, 23 and 24 an Int narrowed from a Long, 25 a String, and 26 to 28 a
     * Long. Every other kind, 16 included, falls to the last branch.
     */
    public override fun a(): Any? {
        if (kind == 20) {
            v_2.a
            o8_2.b.get() as r8_2 as q8_2
            return q8_2.c.a() as Boolean
        } else if (kind == 21) {
            v_2.a
            s9_2.b.get() as v9_2 as u9_2
            return u9_2.a.a() as Boolean
        } else if (kind == 22) {
            v_2.a
            u8_2.b.get() as x8_2 as w8_2
            return w8_2.a.a() as Boolean
        } else if (kind == 23) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return (j8_2.O.a() as Long).toInt()
        } else if (kind == 24) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return (j8_2.M.a() as Long).toInt()
        } else if (kind == 25) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return j8_2.V.a() as String
        } else if (kind == 26) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return j8_2.G.a() as Long
        } else if (kind == 27) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return j8_2.v.a() as Long
        } else if (kind == 28) {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return j8_2.g.a() as Long
        } else {
            v_2.a
            h8_2.b.get() as g8_2 as j8_2
            return j8_2.H.a() as Long
        }
    }

    public override fun resolve(
        context: Context,
        moduleName: String,
        resolver: LoaderResolver
    ): LoadResult {
        // selection becomes -1 when a local version exists and 1 when only a remote one does. When
        // both are 0 it keeps LoadResult's starting value. While a local version is present, the
        // remote lookup is skipped.
        if (kind == 16) {
            // A local module always wins; the remote one is only checked when there is none.
            val result: LoadResult = LoadResult()
            result.localVersion = resolver.getLocalVersion(context, moduleName)
            if (result.localVersion != 0) {
                result.selection = -1
            } else {
                result.remoteVersion = resolver.getRemoteVersion(context, moduleName, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                }
            }
            return result
        }
        // Picks the remote module only when it is newer than the local one.
        val result: LoadResult = LoadResult()
        result.localVersion = resolver.getLocalVersion(context, moduleName)
        if (result.localVersion != 0) {
            // The third argument is true only when no local version exists, as in the kind 16
            // path.
            result.remoteVersion = resolver.getRemoteVersion(context, moduleName, false)
        } else {
            result.remoteVersion = resolver.getRemoteVersion(context, moduleName, true)
        }
        // Ties go to local. Local 5 with remote 5 gives -1, local 3 with remote 5 gives 1, local 0
        // with remote 2 gives 1, and both 0 give 0.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1
        } else {
            result.selection = 1
        }

        return result
    }

    companion object {
        // Writes the value as a quoted JSON string, escaping control characters and U+2028/U+2029.
        @JvmStatic
        fun writeJsonString(sink: JsonSink, value: String) {
            // Characters below U+0080 are looked up by code in this table. A null entry lets the
            // character through unescaped; any other entry is written in its place.
            val replacemnetChars = JsonEscapes.REPLACEMENT_CHARS
            sink.writeByte('"'.code)
            // i0 marks the start of the characters not yet written. Unescaped stretches then go
            // out in one writeSubstring rather than one call per character.
            var i0 = 0
            val len = value.length
            for (i in 0..<len) {
                val ch = value[i]
                val u: String = if (ch < '\u0080') {
                    replacemnetChars[ch.code] ?: continue
                } else if (ch == '\u2028') {
                    "\\u2028"
                } else if (ch == '\u2029') {
                    "\\u2029"
                } else {
                    continue
                }
                // For example, with i0 at 0 and an escape needed at index 3, characters 0 to 2 are
                // flushed, the escape follows, and i0 moves to 4.
                if (i0 < i) sink.writeSubstring(i0, i, value)
                sink.writeUtf8(u)
                i0 = i + 1
            }
            // Flushes whatever follows the last escape, or the whole value when nothing needed
            // escaping. An empty value writes only the two quotes.
            if (i0 < len) {
                sink.writeSubstring(i0, len, value)
            }
            sink.writeByte('"'.code)
        }

        /**
         * A set strictly spanning zero gives 0. Otherwise the renderer's axis bounds are used,
         * each clamped to 0 when the whole chart data crosses zero on that side. The minimum is
         * taken for a set at or above zero, the maximum otherwise. For example, axis 2 to 50 with
         * all data in 2 to 50 gives 2 for a set of 5 to 20, while data reaching -10 would give 0.
         */
        @JvmStatic
        fun computeBaseline(sample1: LineDataSet, base: ChartRenderer): Float {
            var sample2 = base.yChartMax
            var sample3 = base.yChartMin
            val aData = base.lineData
            var a = 0f
            if (sample1.yMax > 0f && sample1.yMin < 0f) {
                // The data set spans zero, so the baseline stays at 0.
            } else {
                if (aData.yMax > 0f) sample2 = 0f
                if (aData.yMin < 0f) sample3 = 0f
                if (sample1.yMin >= 0f) {
                    a = sample3
                } else a = sample2
            }
            return a
        }
    }

}
