/*
 * Lets an item compare itself against any other value while the list is diffed.
 */
package com.veltero.app.ui.adapters.anyItems

interface DiffUtilItemCallback {

    fun areItemsTheSame(value: Any): Boolean
    fun areContentsTheSame(value: Any): Boolean
}
