/*
 * Result of PIN confirmation: a Boolean flag plus an optional JSON argument. getData deserializes
 * the argument with Jackson into the requested type and returns null when the argument is absent.
 */
package com.veltero.app.ui.dialogs.pinConfirm

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.reflect.KClass

@Keep
data class PinConfirmResult(
    val result: Boolean,
    val arg: String?
) {

    @JsonIgnore
    fun <T : Any> getData(objectMapper: ObjectMapper, valueType: KClass<T>): T? =
        if (arg != null) {
            objectMapper.readValue(arg, valueType.java)
        } else {
            null
        }
}
