/*
 * Hashes PINs with a per-install salt and keeps them in app preferences. hashPin takes the SHA-256
 * hex of the input, appends a salt from preferences, and hashes again; the other methods compare
 * or store that result. Creating a PIN runs saveNewPin, then isSameAsNewPin for the confirmation,
 * then applyNewPin to move the pending hash into the main PIN slot.
 */
package app.ui.pin

import app.prefs.AppPreferences
import app.util.sha256Hex
import com.veltero.wallet.app.R
import java.util.UUID

class PinHasher(val preferences: AppPreferences) {

    fun matchesPin(input: String): Boolean {
        // Because the salt is persisted, the same input yields the same hash on every call, so a
        // plain string comparison is enough.
        return this.preferences.getPin() == this.hashPin(input)
    }

    fun hashPin(input: String): String? {
        val hashed = sha256Hex(input)
        val context = this.preferences.context
        // salt created once and kept in preferences
        var stroke = this.preferences.getStringPreference(context.getString(R.string.preferences_stroke))

        // The random UUID salt is written only when missing; once stored it must stay unchanged,
        // or every saved hash would stop matching.
        if (stroke == null) {
            stroke = UUID.randomUUID().toString()
            this.preferences.setStringPreference(context.getString(R.string.preferences_stroke), stroke)
        }

        // The first hash's hex string is concatenated with the salt text, and that combined string
        // is hashed again.
        return sha256Hex(hashed + stroke)
    }

    /**
     * A PIN being created is kept hashed under preferences_pin_new until its confirmation matches.
     */
    fun saveNewPin(input: String) {
        val context = this.preferences.context
        this.preferences.setStringPreference(context.getString(R.string.preferences_pin_new), this.hashPin(input))
    }

    fun isSameAsNewPin(input: String): Boolean {
        val context = this.preferences.context
        return this.preferences.getStringPreference(context.getString(R.string.preferences_pin_new)) == this.hashPin(input)
    }

    /**
     * Call only after isSameAsNewPin confirms; the pending value is copied to the main slot
     * without any check, even when it is null.
     */
    fun applyNewPin() {
        val context = this.preferences.context
        val newPin = this.preferences.getStringPreference(context.getString(R.string.preferences_pin_new))
        this.preferences.setStringPreference(context.getString(R.string.preferences_pin), newPin)
        // The pending slot is cleared so that a later confirmation cannot match a stale PIN.
        this.preferences.setStringPreference(context.getString(R.string.preferences_pin_new), null)
    }
}
