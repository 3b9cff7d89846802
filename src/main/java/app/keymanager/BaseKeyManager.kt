package app.keymanager

import com.kenai.jffi.LogHelper
import android.content.Context
import android.content.SharedPreferences
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.ArrayMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import androidx.core.internal.view.SupportMenuItem
import java.io.Serializable

/**
 * One base serves two roles picked by constructor: a named preferences file, or a menu-item
 * wrapper. What store, prefsHolder and target hold depends on which constructor ran (the
 * primitive-factory role is KeyTypeManager).
 */
abstract class BaseKeyManager {
    /**
     * Holds the Context from whichever constructor ran; wrapMenuItem passes it to each new
     * MenuItemWrapperICS.
     */
    val target: Any?

    /**
     * Preferences file name or wrapped menu items, depending on the constructor.
     */
    var store: Any? = null

    /**
     * Lazily opened preferences.
     */
    var prefsHolder: Serializable? = null

    /**
     * Leaves store and prefsHolder null, so the preference getters and setters here end in their
     * catch blocks and return null or the given default.
     */
    constructor(context: Context?) {
        target = context
    }

    constructor(target: Context, filename: String) {
        this.target = target
        store = filename
        // The file is opened only on the first read of preferences, and later reads reuse that
        // same instance.
        prefsHolder = lazy { target.getSharedPreferences(filename, Context.MODE_PRIVATE) } as Serializable
    }


    /**
     * The cast fails when prefsHolder is null, which happens after the single-argument
     * constructor.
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
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a later read on this object sees the change.
            editor.apply()
        } catch (e: Exception) {
            // Failures are swallowed; a stack trace is printed only when LogHelper.DEBUG is set.
            if (LogHelper.DEBUG) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits nothing on subscribe, only after each later change to keyPref; the unbounded buffer
     * keeps trySend from dropping values when the collector is slow.
     */
    fun observePreference(keyPref: String): Flow<Boolean?> {
        return callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == keyPref) {
                    // A removed key also triggers the listener, so removal arrives as null.
                    trySend(getBooleanPreference(keyPref, null))
                }
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // Unregisters the listener when the collector cancels or the flow closes.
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
            // An empty string counts as missing, and the key is deleted so the next read finds
            // nothing.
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
            // Example: a stored false gives false and false, so false is returned; a missing key
            // gives false and true, so defaultValue is returned; a non-boolean value under the key
            // throws and also yields defaultValue.
            val v = prefs.getBoolean(key, true)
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
     * Only SupportMenuItem instances are wrapped; any other item is returned unchanged.
     */
    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is SupportMenuItem) {
            val item = menuItem
            if (store == null) {
                store = ArrayMap<Any, Any?>()
            }
            // Wrappers are cached per item, so wrapping the same item again returns the same
            // wrapper object.
            var wrapper = (store as ArrayMap<Any, Any?>).getOrDefault(item, null) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapperICS(target as Context?, item)
                (store as ArrayMap<Any, Any?>).put(item, wrapper)
            }
            return wrapper
        }
        return menuItem
    }

}
