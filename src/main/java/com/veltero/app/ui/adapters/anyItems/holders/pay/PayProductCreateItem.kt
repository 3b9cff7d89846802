/*
 * Holds one editable product row as mutable flows, so name, price, count and delete-button state
 * change in place; count starts at "1", delete starts disabled, and each row gets a random UUID
 * id.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

@Keep
data class PayProductCreateItem(
    val tokenIcon: String?,
    /**  Имя товара, который выбрали*/
    val name: MutableStateFlow<String> = MutableStateFlow(""),
    /**  Цена товара*/
    val price: MutableStateFlow<String> = MutableStateFlow(""),
    /**  Количество товара*/
    val count: MutableStateFlow<String> = MutableStateFlow("1"),
    /**  Доступность кнопки удаления*/
    val deleteEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val id: String = UUID.randomUUID().toString()
)
