/*
 * The JCA creates Store and Generator by reflection from the class names this provider registers.
 * Both use the one KEYS map in the companion object, so a key generated under an alias can be read
 * back through any KeyStore instance of this provider. install adds the provider to the process
 * only once; uninstall removes it again and clears all keys, so the next install starts with an
 * empty store.
 */
package com.veltero.app

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore" for the JVM, which has none: an in-memory key store of AES keys and
 * their key generator, so that the WalletConnect SDK's EncryptedSharedPreferences (its MasterKey) can
 * be created. The keys are plain AES keys that live as long as the test process.
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for the JVM") {
    init {
        // The JCA looks a service up by its "Type.Algorithm" key and loads the named class, so
        // both classes are nested rather than inner and have no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            KEYS[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is stored, so a known alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (KEYS.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            KEYS[alias] = key as SecretKey
        }
        /**
         * Entries can be added only as Key objects; raw key bytes and certificates throw here and
         * in the next line.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            KEYS.remove(alias)
        }
        /**
         * The keys are copied to a list, so later changes to the map do not affect the
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys.toList())
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineSize() = KEYS.size
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written out or read in. KeyStore.load must still be called before the store
         * can be used, and it succeeds here with any stream, null included.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other kind of spec fails this cast with a ClassCastException.
            params as KeyGenParameterSpec
            alias = params.keystoreAlias
            // A size of zero or less falls back to 256 bits.
            size = params.keySize.takeIf { it > 0 } ?: 256
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineGenerateKey(): SecretKey {
            // size is in bits: 256 gives 32 random bytes.
            val key = SecretKeySpec(ByteArray(size / 8).also(SecureRandom()::nextBytes), "AES")
            // After the plain init methods there is no alias, so the key is returned but not
            // stored.
            alias?.let { KEYS[it] = key }
            return key
        }
    }

    companion object {
        /**
         * A LinkedHashMap keeps the aliases in insertion order, and the synchronized wrapper locks
         * each call to the map.
         */
        private val KEYS = Collections.synchronizedMap(LinkedHashMap<String, SecretKey>())

        fun install() {
            // The null check stops a second install from adding a second instance of the provider.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }

        /** Taken away again, for the tests that rely on the JVM having no key store. */
        fun uninstall() {
            Security.removeProvider("AndroidKeyStore")
            // Clearing the keys means a later install does not return keys from earlier tests.
            KEYS.clear()
        }
    }
}
