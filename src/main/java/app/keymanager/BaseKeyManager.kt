package app.keymanager

import com.kenai.jffi.LogHelper
import aead.ChaCha20Poly1305Primitive
import android.content.Context
import android.content.SharedPreferences
import android.view.MenuItem
import app.binding2.PrimitiveFactory
import collection.ArrayMap
import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.b_2
import com.google.crypto.tink.shaded.protobuf.j0_2
import com.google.crypto.tink.shaded.protobuf.k_2
import core.EciesPublicKey
import core.KmsClients
import kms.KmsClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import mac.EciesPublicKeyParser
import managers.KeyFactory
import managers.KeyTypeFactory
import managers.KmsEnvelopeAeadPrimitive
import managers.PrimitiveDeserializer
import menu.SupportMenuItem
import primitives.AesCmacPrimitive
import primitives.AesEaxPrimitive
import primitives.AesGcmPrimitive
import primitives.AesSivPrimitive
import primitives.EciesAeadHkdfPrimitive
import primitives.EciesPrivateKeyPrimitive
import primitives.Ed25519Primitive
import primitives.HmacPrimitive
import primitives.JavaMac
import primitives.XChaCha20Primitive
import proto.AesCmacAltKeyProto
import proto.AesCmacKeyProto
import proto.AesEaxKeyProto
import proto.AesGcmKeyProto
import proto.AesSivKeyProto
import proto.ChaCha20Poly1305KeyProto
import proto.EciesAeadHkdfPrivateKeyProto
import proto.Ed25519PrivateKeyProto
import proto.HmacKeyProto
import proto.HpkePrivateKeyProto
import proto.KmsAeadKeyProto
import proto.KmsEnvelopeAeadKeyProto
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Collections
import javax.crypto.spec.SecretKeySpec

/**
 * One base serves three roles picked by constructor: primitive factories, a named preferences
 * file, or a menu-item wrapper. What store, prefsHolder and target hold depends on which
 * constructor ran.
 */
abstract class BaseKeyManager {
    val target: Any?

    /**
     * Factory map, preferences file name or wrapped menu items, depending on the constructor.
     */
    var store: Any? = null

    /**
     * Lazily opened preferences, or the primitive class of the first factory.
     */
    var prefsHolder: Serializable? = null

    constructor(target: Class<*>, vararg factories: PrimitiveFactory<*>) {
        this.target = target
        val primitiveFactories = HashMap<Class<*>, PrimitiveFactory<*>>()
        for (primitiveFactory in factories) {
            // Two factories for one primitive class throw IllegalArgumentException, because lookup
            // is keyed by that class.
            require(!primitiveFactories.containsKey(primitiveFactory.primitiveClass)) {
                "KeyTypeManager constructed with duplicate factories for primitive " +
                        primitiveFactory.primitiveClass.canonicalName
            }
            primitiveFactories[primitiveFactory.primitiveClass] = primitiveFactory
        }
        // Holds the first factory's primitive class, or Void when none were given.
        prefsHolder = if (factories.size > 0) {
            factories[0].primitiveClass
        } else {
            Void::class.java
        }
        store = Collections.unmodifiableMap(primitiveFactories)
    }

    constructor(context: Context?) {
        target = context
    }

    constructor(target: Context, filename: String) {
        this.target = target
        store = filename
        // lazy defers opening the file to the first access and opens it once, even if several
        // threads read at the same time.
        prefsHolder = lazy { target.getSharedPreferences(filename, Context.MODE_PRIVATE) } as Serializable
    }


    /**
     * Subclasses override this to report FIPS compatibility; by default none is claimed.
     */
    open fun fipsCompatibility(): AlgorithmFipsCompatibility {
        return AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS
    }

    /**
     * Works only after the (Context, String) constructor; otherwise prefsHolder is not a Lazy and
     * the cast throws. The preference helpers below catch that and return null or the default, but
     * observePreference does not.
     */
    val preferences: SharedPreferences get() = (prefsHolder as Lazy<SharedPreferences>).value

    fun setStringPreference(key: String, value: String?) {
        try {
            val prefs = preferences
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putString(key, value)
            }
            editor.apply()
        } catch (e: Exception) {
            // Failures are swallowed; a stack trace is printed only when LogHelper.DEBUG is set.
            if (LogHelper.DEBUG) {
                e.printStackTrace()
            }
        }
    }

    fun observePreference(keyPref: String): Flow<Boolean?> {
        return callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == keyPref) {
                    // Emits only on change, never the value present at collection start; a removed
                    // key emits null.
                    trySend(getBooleanPreference(keyPref, null))
                }
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // The listener stays registered until the collector cancels or the channel closes.
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }.buffer(Int.MAX_VALUE)
    }

    fun setBooleanPreference(key: String, value: Boolean?) {
        try {
            val prefs = preferences
            val editor = prefs.edit()
            if (value == null) {
                editor.remove(key)
            } else {
                editor.putBoolean(key, value)
            }
            editor.apply()
        } catch (e: Exception) {
            if (LogHelper.DEBUG) {
                e.printStackTrace()
            }
        }
    }

    fun getStringPreference(key: String): String? {
        try {
            val prefs = preferences
            val v = prefs.getString(key, null)
            // An empty string counts as absent and is also removed from the file, so this read can
            // write.
            if (v == null || v.isEmpty()) {
                setStringPreference(key, null)
                return null
            }
            return v
        } catch (e: Exception) {
            if (LogHelper.DEBUG) {
                e.printStackTrace()
            }
            return null
        }
    }

    fun getBooleanPreference(key: String, defaultValue: Boolean?): Boolean? {
        try {
            val prefs = preferences
            // Reading with both defaults tells a stored value from a missing one.
            val editDefault = prefs.getBoolean(key, false)
            val v = prefs.getBoolean(key, true)
            // A stored true reads true under both defaults and a stored false reads false under
            // both, so they match. A missing key reads false then true, so defaultValue is
            // returned.
            return if (editDefault == v) {
                v
            } else {
                defaultValue
            }
        } catch (e: Exception) {
            if (LogHelper.DEBUG) {
                e.printStackTrace()
            }
            return defaultValue
        }
    }

    /**
     * Only SupportMenuItem is wrapped, and the same item always gets the same cached wrapper.
     * store must be null or already an ArrayMap here, which holds only after the Context-only
     * constructor.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is SupportMenuItem) {
            val item = menuItem
            if (store == null) {
                store = ArrayMap<Any, Any?>()
            }
            var wrapper = (store as ArrayMap<Any, Any?>).getOrDefault(item, null) as MenuItem?
            if (wrapper == null) {
                wrapper = HandlerWrapper(target as Context?, item)
                (store as ArrayMap<Any, Any?>).put(item, wrapper)
            }
            return wrapper
        }
        return menuItem
    }

    abstract val keyType: String

    @Throws(GeneralSecurityException::class)
    fun <P> createPrimitive(key: b_2, wrapperClass: Class<P>): P {
        // An unsupported class throws IllegalArgumentException, not GeneralSecurityException.
        val factory = (store as Map<*, *>)[wrapperClass] as PrimitiveFactory<*>?
        if (factory == null) {
            throw IllegalArgumentException(
                "Requested primitive class " + wrapperClass.canonicalName + " not supported.",
            )
        }
        // Each factory kind stands for one key type.
        when ((factory as KeyTypeFactory).kind) {
            0 -> {
                // key must be the proto class matching the factory kind, or the cast throws
                // ClassCastException.
                val eciesKey: EciesAeadHkdfPrivateKeyProto = key as EciesAeadHkdfPrivateKeyProto
                return EciesAeadHkdfPrimitive(
                    PrimitiveDeserializer(1).deserialize(
                        eciesKey.privateKey,
                        EciesPrivateKeyPrimitive::class.java
                    ) as EciesPrivateKeyPrimitive,
                    EciesPublicKeyParser().deserialize(eciesKey.publicKey, EciesPublicKey::class.java) as EciesPublicKey,
                    eciesKey.publicKey.params.size
                ) as P
            }
            1 -> {
                val aesGcmKey: AesGcmKeyProto = key as AesGcmKeyProto
                return AesGcmPrimitive(
                    aesGcmKey.keyValue.m(),
                    aesGcmKey.params.ivSize
                ) as P
            }
            2 -> {
                val aesEaxKey: AesEaxKeyProto = key as AesEaxKeyProto
                return AesEaxPrimitive(
                    aesEaxKey.keyValue.m(),
                    aesEaxKey.params.ivSize
                ) as P
            }
            3 -> {
                val aesSivKey: AesSivKeyProto = key as AesSivKeyProto
                return AesSivPrimitive(aesSivKey.keyValue.m()) as P
            }
            4 -> {
                val chainCha20Key1: ChaCha20Poly1305KeyProto = key as ChaCha20Poly1305KeyProto
                return ChaCha20Poly1305Primitive(chainCha20Key1.keyValue.m()) as P
            }
            5 -> {
                val keyParams: AesCmacKeyProto = key as AesCmacKeyProto
                // The last argument is the only difference between kind 5 and kind 8 keys.
                return AesCmacPrimitive(keyParams.keyValue.m(), 0) as P
            }
            6 -> {
                val kmsKey: KmsAeadKeyProto = key as KmsAeadKeyProto
                val kmsKeyUri = kmsKey.params.keyUri
                // The client is chosen by the key URI and returns the AEAD for that same URI.
                return (KmsClients.get(kmsKeyUri) as KmsClient).getAead(kmsKeyUri) as P
            }
            7 -> {
                val kmsEnvelopeKey: KmsEnvelopeAeadKeyProto = key as KmsEnvelopeAeadKeyProto
                val kekUri = kmsEnvelopeKey.params.kekUri
                val kmsAead = (KmsClients.get(kekUri) as KmsClient).getAead(kekUri)
                // The KMS AEAD wraps each data key, and the data keys themselves come from
                // dekTemplate.
                return KmsEnvelopeAeadPrimitive(
                    kmsEnvelopeKey.params.dekTemplate,
                    kmsAead
                ) as P
            }
            8 -> {
                val chainCha20Key: AesCmacAltKeyProto = key as AesCmacAltKeyProto
                return AesCmacPrimitive(chainCha20Key.keyValue.m(), 1) as P
            }
            9 -> {
                val x25519PrivateKey: Ed25519PrivateKeyProto = key as Ed25519PrivateKeyProto
                return Ed25519Primitive(x25519PrivateKey.keyValue.m()) as P
            }
            10 -> {
                val hpkeKey: HpkePrivateKeyProto = key as HpkePrivateKeyProto
                return HmacPrimitive(
                    XChaCha20Primitive(hpkeKey.keyValue.m()),
                    hpkeKey.params.tagSize
                ) as P
            }
            else -> {
                // Any kind outside 0 to 10 is handled as an HMAC key.
                val hmac: HmacKeyProto = key as HmacKeyProto
                val h = hmac.params.hashType
                val key = hmac.keyValue.m()
                val sec = SecretKeySpec(key, "HMAC")
                val sz = hmac.params.tagSize
                // The hash type picks the JCA Mac name. Any hash other than the five listed throws
                // GeneralSecurityException.
                when (h) {
                    HashType.SHA1 -> return HmacPrimitive(JavaMac("HMACSHA1", sec), sz) as P
                    HashType.SHA224 -> return HmacPrimitive(JavaMac("HMACSHA224", sec), sz) as P
                    HashType.SHA256 -> return HmacPrimitive(JavaMac("HMACSHA256", sec), sz) as P
                    HashType.SHA384 -> return HmacPrimitive(JavaMac("HMACSHA384", sec), sz) as P
                    HashType.SHA512 -> return HmacPrimitive(JavaMac("HMACSHA512", sec), sz) as P
                    else -> throw GeneralSecurityException("unknown hash")
                }
            }
        }
    }

    abstract val keyMaterialType: KeyData.KeyMaterialType
    abstract val keyFactory: KeyFactory

    @Throws(j0_2::class)
    abstract fun parseKey(stream: k_2): b_2?

    /**
     * @throws GeneralSecurityException Thrown when the validation fails.
     */
    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: b_2?)
}
