/*
 * Bridge transfer states; with Jackson's unknown-enum-default feature on, unmatched values become
 * UNKNOWN.
 */
package com.veltero.app.network.entity.bridge

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

@Suppress("EnumEntryName")
enum class Status() {
    confirmation, confirmed, completing, completed, rejected, @JsonEnumDefaultValue UNKNOWN
}
