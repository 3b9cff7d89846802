package app.prefs

import org.robolectric.RuntimeEnvironment
import android.app.Application
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stored settings the settings, PIN and biometrics screens read: a flag is unset, true or false;
 * an empty or unknown stored value counts as unset. The app's Application is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context)

    @Test
    fun aFlagIsUnsetUntilStoredAndUnsetAgainWhenCleared() {
        assertNull(preferences.getBiometric())
        preferences.setBiometric(false)
        assertEquals(false, preferences.getBiometric())
        preferences.setBiometric(true)
        assertEquals(true, preferences.getBiometric())
        preferences.setBiometric(null)
        assertNull(preferences.getBiometric())
        assertTrue(preferences.isShowBalance())
    }

    @Test
    fun anEmptyPinOrAnUnknownLanguageCountsAsUnset() {
        preferences.setStringPreference(context.getString(R.string.preferences_pin), "")
        assertNull(preferences.getPin())
        assertFalse(preferences.preferences.contains(context.getString(R.string.preferences_pin)))
        preferences.setStringPreference(context.getString(R.string.preferences_lang), "KLINGON")
        assertNull(preferences.getLanguage())
    }
}
