/*
 * Describes how an activity places fragments: by setting a navigation graph with an optional start
 * destination and data, or by showing one fragment resource with an extra value.
 */
package com.veltero.app.ui.activity.base.interfaces

import androidx.navigation.NavController
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

interface FragmentPlaceHolder : ActivityHolder {

    val fragmentPlaceHolder: Int

    @Throws(JsonProcessingException::class)
    fun setGraph(graphId: Int, placeholder: Int, startDestination: Int?, data: Any?)

    fun setGraph(resId: Int, startDestination: Int?)

    fun showFragment(placeholder: Int, resId: Int, extraValue: Any?)

    val navController: NavController

    /**
     * This has the same signature as in ActivityExtraHolder, so a class implementing both supplies
     * a single mapper.
     */
    val objectMapper: ObjectMapper
}
