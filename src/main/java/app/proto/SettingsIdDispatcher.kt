/*
 * Acts as one of several small adapters, chosen by the integer `kind`, and implements many
 * callback interfaces at once. Each override switches on `kind` to pick its behaviour: a JCA
 * engine lookup, a protobuf enum lookup, a static flag holder, or an empty collection factory. A
 * caller must therefore build the instance with the `kind` its use expects before calling any of
 * these members. Other members ignore `kind`: one fetches an installation id and token as a pair,
 * one logs failed settings tasks, and the companion builds default settings, resolves type
 * arguments and holds a shared mutable `instance`.
 */
package app.proto

import android.util.Log
import com.google.api.LabelDescriptor
import com.google.crypto.tink.shaded.protobuf.e0_2
import com.google.firebase.crashlytics.internal.settings.b_2
import com.google.firebase.crashlytics.internal.settings.e_2
import com.google.protobuf.compiler.PluginProtos
import com.google.protobuf.o5_2
import com.google.protobuf.p5_2
import com.google.protobuf.r2_2
import com.google.protobuf.s2_2
import com.google.type.CalendarPeriod
import construction.ObjectConstructor
import engines.EngineFactory
import installations.FirebaseInstallations
import installations.FirebaseInstallationsApi
import installations.InstallationTokenResult
import instances.ProtoInstance
import io.grpc.m0_2
import io.grpc.p1_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.security.Provider
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import sessions.InstallationId
import tasks.Task
import tasks.TaskContinuation
import tuples.IntTriple

/**
 * With the default kind 22, the members resolve as follows: getInstance returns a Mac,
 * findValueByNumber uses CalendarPeriod, g writes ProtoInstance.value, and construct returns a
 * TreeMap.
 */
class SettingsIdDispatcher(var kind: Int = 22) : p5_2, r2_2, e0_2, EngineFactory, TaskContinuation<Any?, Any?>, e_2, ObjectConstructor, p1_2 {

    // Only the listed kinds are kept; any other value falls back to 15.
    constructor(kind: Int, variant: Int) : this(
        when (kind) {
            16, 17, 18, 26, 27, 28 -> kind
            else -> 15
        }
    )

    /**
     * A null provider falls through to the default provider lookup. Kind 9 returns a KeyAgreement
     * and every other kind returns a Mac. An unknown algorithm name raises the JCA exception
     * unchanged.
     */
    override fun getInstance(name: String, provider: Provider?): Any? {
        when (kind) {
            9 -> {
                return provider
                        ?.let { pr -> KeyAgreement.getInstance(name, pr) }
                        ?: KeyAgreement.getInstance(name)
            }
            else -> {
                return provider
                        ?.let { pr -> Mac.getInstance(name, pr) }
                        ?: Mac.getInstance(name)
            }
        }

    }

    /**
     * The token is awaited first and the id second, one after the other. Each step fails on its
     * own: an exception, including a ClassCastException when the argument is not a
     * FirebaseInstallations, is logged, and that field keeps its initial value. The call therefore
     * always returns an InstallationId.
     */
    suspend fun createInstallationId(firebaseInstallations: FirebaseInstallationsApi): InstallationId {
        var firebaseInstallationId = ""
        var firebaseAuthenticationToken = ""
        try {
            firebaseAuthenticationToken =
                    ((firebaseInstallations as FirebaseInstallations).getToken().await() as InstallationTokenResult).token
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ex)
        }
        try {
            firebaseInstallationId = (firebaseInstallations as FirebaseInstallations).getId().await() as String
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", ex)
        }

        return InstallationId(firebaseInstallationId, firebaseAuthenticationToken)
    }

    /**
     * Kind 0 uses LabelDescriptor.ValueType, kind 23 uses CodeGeneratorResponse.Feature and any
     * other kind uses CalendarPeriod. As with generated protobuf enums, a number with no matching
     * constant gives null.
     */
    override fun findValueByNumber(p0: Int): o5_2? {
        when (kind) {
            0 -> {
                return LabelDescriptor.ValueType.forNumber(p0)
            }
            23 -> {
                return PluginProtos.CodeGeneratorResponse.Feature.forNumber(p0)
            }
            else -> {
                return CalendarPeriod.forNumber(p0)
            }
        }

    }

    /**
     * Stores the flag in one static `value` field chosen by kind: kinds 1, 2 and 3 go to their own
     * holders and all others go to ProtoInstance. Each call overwrites that holder's previous
     * flag.
     */
    override fun g(advFlag: s2_2) {
        when (kind) {
            1 -> {
                PayrollEmployerGetEmployeesUseCase.value = advFlag
            }
            2 -> {
                ClassLoaderUtil.value = advFlag
            }
            3 -> {
                FilterCollectorContinuation.value = advFlag
            }
            else -> {
                ProtoInstance.value = advFlag
            }
        }
    }

    /**
     * The JSON argument is not read; the result is always the default settings.
     */
    override fun h(timeProvider: SettingsIdDispatcher, json: JSONObject): b_2 =
            createDefaultSettings(timeProvider)

    /**
     * The argument is cast to m0_2, so any other type throws ClassCastException.
     */
    override fun e(o: Any?): Boolean =
            (o as m0_2).s0()

    override fun f(o: Any?): Int =
            (o as m0_2).r0()

    /**
     * Each call returns a new empty collection: kind 19 gives a TreeSet, kind 20 an ArrayList, and
     * any other kind a TreeMap. The sorted ones use natural ordering, so their elements or keys
     * must be mutually Comparable.
     */
    override fun construct(): Any? {
        when (kind) {
            19 -> return TreeSet<Any>()
            20 -> return ArrayList<Any>()
            else -> {
                return TreeMap<Any, Any>()
            }
        }

    }

    /**
     * A failed task is only logged; nothing is rethrown and the continuation result is always
     * null, success or not.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
        }
        return null
    }

    companion object {
        // Default settings, valid for one hour from now.
        @JvmStatic
        fun createDefaultSettings(timeProvider: SettingsIdDispatcher): b_2 {
            val sessionData = IntTriple(8, 4, 3)
            val featureFlags = com.google.firebase.crashlytics.internal.settings.a(true, false, false)
            val expiresAtMillis = System.currentTimeMillis() + 3600000
            return b_2(expiresAtMillis, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getFirstTypeArgument(type: ParameterizedType): Type {
            val arguments = type.actualTypeArguments
            if (arguments.size <= 0) {
                throw IllegalArgumentException("Index 0 not in range [0," + arguments.size + ") for " + type)
            }
            val argument = arguments[0]
            return if (argument is WildcardType) argument.upperBounds[0] else argument
        }


        /**
         * Starts as null; nothing in this class assigns it, so readers must handle null.
         */
        @JvmStatic
        var instance: SettingsIdDispatcher? = null
    }


}
