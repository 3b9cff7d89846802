/*
 * Lists the selectable app languages, where SYSTEM carries no locale, and gives each one a
 * capitalized display title.
 */
package com.veltero.app.utils

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.Locale

@Keep
enum class Locales(val locale: Locale?) {
    /**
     * When Jackson is set to read unknown enum values as the default, unrecognized values become
     * SYSTEM.
     */
    @JsonEnumDefaultValue SYSTEM(null), ENGLISH(Locale("en", "US")), RUSSIAN(
        Locale("ru", "RU")
    );

    /**
     * The name comes from the default locale and has its first letter capitalized, so "русский"
     * becomes "Русский", and SYSTEM returns null.
     */
    @JsonIgnore
    fun getTitle(): String? = locale
        ?.getDisplayLanguage()
        ?.let { name ->
            if (name.isNotEmpty()) {
                StringBuilder()
                    .append(
                        name[0].titlecase(Locale.ROOT)
                    )
                    .append(name.substring(1))
                    .toString()
            } else {
                name
            }
        }
}
