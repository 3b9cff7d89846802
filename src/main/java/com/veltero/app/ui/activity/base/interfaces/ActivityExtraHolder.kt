/*
 * Joins extra-value access with an activity reference and adds an optional navigation graph, an
 * optional start destination and a Jackson ObjectMapper, while keeping both accessors declared to
 * throw JsonProcessingException.
 */
package com.veltero.app.ui.activity.base.interfaces

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.reflect.KClass

interface ActivityExtraHolder : ExtraValueHolder, ActivityHolder {

    val navGraph: Int?

    val startDestination: Int?

    val objectMapper: ObjectMapper

    @Throws(JsonProcessingException::class)
    override fun <T : Any> getExtraValue(valueType: KClass<T>): T?

    @Throws(JsonProcessingException::class)
    override fun setExtraValue(value: Any?)
}
