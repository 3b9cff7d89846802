package app.nav.launch

import android.content.Intent

/**
 * Asks the screen to start intent.
 */
class ChangeActivityEvent(val intent: Intent)
