/*
 * Registers one factory per primitive class at construction and keeps them in a read-only map.
 * createPrimitive looks up the requested class, then switches on that factory's kind to cast the
 * key message and build the primitive from its key bytes and parameters. Subclasses supply the key
 * type, material type, key factory, parsing and validation. Only the constructor shown here sets
 * store and prefsHolder, though both are public vars.
 */
package app.keymanager

import aead.ChaCha20Poly1305Primitive
import app.binding2.PrimitiveFactory
import com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.shaded.protobuf.b_2
import com.google.crypto.tink.shaded.protobuf.j0_2
import com.google.crypto.tink.shaded.protobuf.k_2
import core.EciesPublicKey
import core.KmsClients
import kms.KmsClient
import mac.EciesPublicKeyParser
import managers.KeyFactory
import managers.KeyTypeFactory
import managers.KmsEnvelopeAeadPrimitive
import managers.PrimitiveDeserializer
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
import java.security.GeneralSecurityException
import java.io.Serializable
import java.util.Collections
import javax.crypto.spec.SecretKeySpec

/**
 * Tink's key type manager: builds a primitive for a key through the factory registered for the
 * primitive class. Split out of BaseKeyManager, which held it merged with the preferences base.
 */
abstract class KeyTypeManager {
    val target: Any?

    /**
     * Factory map.
     */
    var store: Any? = null

    /**
     * The primitive class of the first factory.
     */
    var prefsHolder: Serializable? = null

    /**
     * A second factory for an already registered primitive class makes require throw
     * IllegalArgumentException naming that class. With no factories the map is empty, and every
     * createPrimitive call then throws.
     */
    constructor(target: Class<*>, vararg factories: PrimitiveFactory<*>) {
        this.target = target
        val primitiveFactories = HashMap<Class<*>, PrimitiveFactory<*>>()
        for (primitiveFactory in factories) {
            require(!primitiveFactories.containsKey(primitiveFactory.primitiveClass)) {
                "KeyTypeManager constructed with duplicate factories for primitive " +
                        primitiveFactory.primitiveClass.canonicalName
            }
            primitiveFactories[primitiveFactory.primitiveClass] = primitiveFactory
        }
        // Taken from the argument order rather than the map, since HashMap keeps no order, so the
        // first factory passed always decides it.
        prefsHolder = if (factories.size > 0) {
            factories[0].primitiveClass
        } else {
            Void::class.java
        }
        // Wrapping a local HashMap that nothing else holds keeps the registration fixed. Writes
        // through the view throw UnsupportedOperationException.
        store = Collections.unmodifiableMap(primitiveFactories)
    }


    open fun fipsCompatibility(): AlgorithmFipsCompatibility {
        return AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS
    }

    abstract val keyType: String

    @Throws(GeneralSecurityException::class)
    fun <P> createPrimitive(key: b_2, wrapperClass: Class<P>): P {
        // Lookup uses the exact Class object, so a subtype or supertype of a registered primitive
        // class finds nothing and gets the exception below. A found factory must also be a
        // KeyTypeFactory, or the cast in the when throws ClassCastException.
        val factory = (store as Map<*, *>)[wrapperClass] as PrimitiveFactory<*>?
        if (factory == null) {
            throw IllegalArgumentException(
                "Requested primitive class " + wrapperClass.canonicalName + " not supported.",
            )
        }
        // Each factory kind stands for one key type.
        when ((factory as KeyTypeFactory).kind) {
            // Every branch casts the key to its kind's proto, so a key of another type throws
            // ClassCastException rather than GeneralSecurityException. Here both key halves are
            // deserialized and combined with the public key's params size.
            0 -> {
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
            // keyValue.m() gives the raw key bytes, and ivSize gives the IV length from params.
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
            // Kinds 5 and 8 both build AesCmacPrimitive and differ only in the second argument: 0
            // here, 1 for AesCmacAltKeyProto keys.
            5 -> {
                val keyParams: AesCmacKeyProto = key as AesCmacKeyProto
                return AesCmacPrimitive(keyParams.keyValue.m(), 0) as P
            }
            // No key bytes are read here. The URI from params selects a client through KmsClients,
            // and that client's Aead is the primitive.
            6 -> {
                val kmsKey: KmsAeadKeyProto = key as KmsAeadKeyProto
                val kmsKeyUri = kmsKey.params.keyUri
                return (KmsClients.get(kmsKeyUri) as KmsClient).getAead(kmsKeyUri) as P
            }
            // The key-encryption URI selects the client whose Aead KmsEnvelopeAeadPrimitive uses,
            // together with the data-key template from params.
            7 -> {
                val kmsEnvelopeKey: KmsEnvelopeAeadKeyProto = key as KmsEnvelopeAeadKeyProto
                val kekUri = kmsEnvelopeKey.params.kekUri
                val kmsAead = (KmsClients.get(kekUri) as KmsClient).getAead(kekUri)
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
                // Any kind outside 0 to 10 lands here and treats the key as an HMAC key.
                val hmac: HmacKeyProto = key as HmacKeyProto
                val h = hmac.params.hashType
                val key = hmac.keyValue.m()
                // The spec's algorithm label is fixed; the hash actually used comes from the name
                // passed to JavaMac below.
                val sec = SecretKeySpec(key, "HMAC")
                val sz = hmac.params.tagSize
                // For example, SHA256 with tagSize 16 gives HmacPrimitive(JavaMac("HMACSHA256",
                // sec), 16). Any hash type other than the five listed throws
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

    /**
     * Produces the b_2 key message that createPrimitive and validateKey take; a parse failure
     * surfaces as j0_2.
     */
    @Throws(j0_2::class)
    abstract fun parseKey(stream: k_2): b_2?

    /**
     * @throws GeneralSecurityException Thrown when the validation fails.
     */
    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: b_2?)
}
