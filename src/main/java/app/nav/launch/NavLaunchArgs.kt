/*
 * Holds what launching an activity needs: class, optional titles, payload, finish flag.
 */
package app.nav.launch

import kotlin.reflect.KClass

class NavLaunchArgs(
    val activityClass: KClass<*>,
    val titleResId: Int?,
    val subtitleResId: Int?,
    val payload: Any?,
    val finishOnLaunch: Boolean
)
