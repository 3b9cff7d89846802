/*
 * Stores a biometric-enabled flag in its own preferences file as the Base64 form of the text
 * "true" run through the supplied Cipher. Reading it back needs that cipher set up to decrypt.
 */
package app.prefs

import android.content.Context
import android.util.Base64
import app.keymanager.BaseKeyManager
import com.veltero.wallet.app.R
import javax.crypto.Cipher

class BiometricPreferences(
    private val context: Context,
    private val cipher: Cipher,
) : BaseKeyManager(
    context,
    "biometric_preferences"
) {

    fun clear() {
        preferences.edit()
            .remove(context.getString(R.string.biometric_preferences_biometric))
            .commit()
    }


    /**
     * If encryption throws, null is passed to the setter instead of the exception escaping.
     */
    fun enableBiometric()= setStringPreference(context.getString(R.string.biometric_preferences_biometric), runCatching {
        Base64.encodeToString(cipher.doFinal(true.toString().toByteArray()), Base64.NO_WRAP)
    }.getOrNull())

    fun isBiometric(): Boolean =
        getStringPreference(context.getString(R.string.biometric_preferences_biometric))?.let { v ->
            runCatching {
                // A missing value, a decode or decryption failure, or any text other than exactly
                // "true" or "false" all give false.
                String(cipher.doFinal(Base64.decode(v, Base64.NO_WRAP)), Charsets.UTF_8).toBooleanStrictOrNull()
            }.getOrNull()
        } ?: false

}
