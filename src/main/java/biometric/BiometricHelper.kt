/*
 * Wraps an Android KeyStore AES key, usable only after a strong biometric check, in a cipher that
 * the biometric prompt unlocks. getCipher builds the cipher, creating the key on first use and
 * rebuilding it once if a new enrollment has voided it. requestFingerprintAuthentication shows the
 * prompt with that cipher and, after an encryption, saves the cipher's IV. Decryption therefore
 * needs an IV saved by an earlier successful encryption. The top-level functions only forward to
 * these two entry points and the support check.
 */
package biometric

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import app.ui.result.CipherAuthCallback
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.wallet.app.R
import org.web3j.crypto.exception.CipherException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * The biometric prompt and the Android KeyStore cipher behind FingerprintHolder: an AES key that
 * needs a strong biometric for each use. Its cipher encrypts the stored value (receiving = false)
 * or decrypts it (receiving = true); the IV of the encryption is kept beside the ciphertext in
 * BiometricPreferences' file.
 */
object BiometricHelper {

    /**
     * The IV for this alias is stored under "biometric_key_iv" (see ivKey).
     */
    const val KEY_NAME = "biometric_key"

    private const val KEYSTORE = "AndroidKeyStore"
    private const val PREFERENCES = "biometric_preferences"
    /**
     * Must match the block mode and padding the key is generated with in getOrCreateKey, or
     * cipher.init rejects the key.
     */
    private const val TRANSFORMATION =
        KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" +
            KeyProperties.ENCRYPTION_PADDING_PKCS7

    /**
     * Only strong biometrics count here, the same class the prompt allows.
     */
    @JvmStatic
    fun isFingerprintSupported(context: Context): Boolean =
        BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * A cipher on the key [keyName], for decryption with the stored IV when [receiving], else for
     * encryption. With [retry], a key that a new enrollment invalidated is made anew once.
     */
    @JvmStatic
    fun getCipher(context: Context, keyName: String, receiving: Boolean, retry: Boolean): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            if (receiving) {
                // The IV is read as Base64 without line breaks, the form
                // requestFingerprintAuthentication writes. A missing IV throws CipherException,
                // which the catch below does not handle, so it reaches the caller.
                val iv = ivPreferences(context).getString(ivKey(keyName), null)
                    ?: throw CipherException("No IV stored for $keyName")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    getOrCreateKey(keyName),
                    IvParameterSpec(android.util.Base64.decode(iv, android.util.Base64.NO_WRAP))
                )
            } else {
                // No IV is given, so the provider picks a fresh one; it is read back later from
                // cipher.iv.
                cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(keyName))
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            // With retry set, at most one rebuild happens: the recursive call passes false, so a
            // second invalidation propagates.
            if (!retry) throw e
            deleteKey(keyName)
            return getCipher(context, keyName, receiving, false)
        }
        return cipher
    }

    /**
     * Shows the biometric prompt over [fragment] with the holder's cipher; once it passes, the
     * encryption IV is kept and [listener] gets the preferences working with that cipher.
     */
    @JvmStatic
    fun requestFingerprintAuthentication(
        holder: FingerprintHolder,
        fragment: Fragment,
        receiving: Boolean,
        listener: (BiometricPreferences) -> Unit
    ) {
        val context = fragment.requireContext()
        // retry is true here, so an enrollment change rebuilds the key instead of failing the
        // prompt.
        val cipher = holder.getCipher(KEY_NAME, receiving, true)
        val onResult: (BiometricPreferences) -> Unit = { preferences ->
            if (!receiving) {
                // commit writes synchronously, so the IV is saved before listener runs.
                ivPreferences(context).edit()
                    .putString(ivKey(KEY_NAME), android.util.Base64.encodeToString(cipher.iv, android.util.Base64.NO_WRAP))
                    .commit()
            }
            listener(preferences)
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometry))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        // The CryptoObject ties the cipher to this authentication; the key, which needs
        // authentication for each use, becomes usable only once the prompt passes.
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(context), CipherAuthCallback(onResult, fragment))
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun ivPreferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private fun ivKey(keyName: String) = keyName + "_iv"

    /**
     * AndroidKeyStore must be loaded, here with no parameters, before entries can be read or
     * deleted.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    private fun deleteKey(keyName: String) {
        keyStore().deleteEntry(keyName)
    }

    private fun getOrCreateKey(keyName: String): SecretKey {
        (keyStore().getKey(keyName, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        // setInvalidatedByBiometricEnrollment makes a new enrollment void the key, which surfaces
        // as the KeyPermanentlyInvalidatedException that getCipher handles.
        generator.init(
            KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        return generator.generateKey()
    }
}

fun Context.isFingerprintAvailable(): Boolean = BiometricHelper.isFingerprintSupported(this)

fun isBiometricSupported(context: Context): Boolean = BiometricHelper.isFingerprintSupported(context)

fun Fragment.createCipher(keyName: String, receiving: Boolean, retry: Boolean): Cipher =
    BiometricHelper.getCipher(requireContext(), keyName, receiving, retry)

/**
 * createKeys is passed as receiving and authentication as retry.
 */
fun getCipherForEncryption(fragment: Fragment, keyName: String, createKeys: Boolean, authentication: Boolean): Cipher =
    BiometricHelper.getCipher(fragment.requireContext(), keyName, createKeys, authentication)

fun FingerprintHolder.requestFingerprint(
    fragment: Fragment,
    receiving: Boolean,
    callback: (BiometricPreferences) -> Unit
) = BiometricHelper.requestFingerprintAuthentication(this, fragment, receiving, callback)

fun requestBiometry(
    holder: FingerprintHolder,
    fragment: Fragment,
    receiving: Boolean,
    callback: (BiometricPreferences) -> Unit
) = BiometricHelper.requestFingerprintAuthentication(holder, fragment, receiving, callback)
