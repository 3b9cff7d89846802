/*
 * Preferences file named after the package with a database suffix; it adds no members of its own.
 */
package app.prefs

import android.app.Application
import app.keymanager.BaseKeyManager

class DatabasePreferences(
    val context: Application
) : BaseKeyManager(
    context,
    "${context.packageName}_database_preferences"
)
