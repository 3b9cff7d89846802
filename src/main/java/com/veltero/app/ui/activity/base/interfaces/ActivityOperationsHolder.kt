/*
 * Adds activity switching, either by class with graph, start destination, data and flag or by a
 * prepared Intent, and adds finishing the current activity.
 */
package com.veltero.app.ui.activity.base.interfaces

import android.app.Activity
import android.content.Intent
import kotlin.reflect.KClass

interface ActivityOperationsHolder : ActivityHolder, FragmentPlaceHolder, ActivityExtraHolder {


    fun changeActivity(activity: KClass<*>, navGraph: Int?, startDestination: Int?, data: Any?,
        flag: Int?)

    fun changeActivity(intent: Intent)

    fun finishActivity()

}
