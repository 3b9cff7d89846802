/*
 * Declares typed reading and writing of one extra value. Both directions may throw Jackson's
 * JsonProcessingException.
 */
package com.veltero.app.ui.activity.base.interfaces

import com.fasterxml.jackson.core.JsonProcessingException
import kotlin.reflect.KClass

interface ExtraValueHolder {
    /**
     * The caller names the expected class, and the result may be null.
     */
    @Throws(JsonProcessingException::class)
    fun <T : Any> getExtraValue(valueType: KClass<T>): T?

    @Throws(JsonProcessingException::class)
    fun setExtraValue(value: Any?)
}
